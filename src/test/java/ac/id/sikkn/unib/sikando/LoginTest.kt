/*
 * Checks login, relaunch and logout for the three roles. It covers which activity each role's
 * login opens, what SP then holds for it, how a refused password leaves MainActivity on the form
 * with nothing stored, how a stored login makes a relaunched MainActivity finish and hand over to
 * the role's screen, and how logout clears SP and brings back the form. sp is built anew from the
 * application on each access, so every read sees what the app last saved.
 */
package ac.id.sikkn.unib.sikando

import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.ui.BaseDplActivity
import ac.id.sikkn.unib.sikando.ui.BaseMahasiswaActivity
import ac.id.sikkn.unib.sikando.ui.BaseMonevActivity
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    private val sp get() = SP(RuntimeEnvironment.getApplication())

    @Test
    fun mahasiswaLogsInToTheStudentScreen() {
        val screen = login("Mahasiswa", "G1A021001", "mhs123")
        assertTrue(screen is BaseMahasiswaActivity)
        assertEquals("Mahasiswa", sp.jenisLogin())
        assertEquals("G1A021001", sp.loadMhs()?.mhsNim)
        assertEquals("101", sp.loadMhs()?.idDesa)
        assertTrue(screen.findViewById<View>(R.id.nav_view).isShown)
    }

    @Test
    fun dplLogsInWithAllItsGroups() {
        val screen = login("DPL", "198001012005011001", "dpl123")
        assertTrue(screen is BaseDplActivity)
        assertEquals("DPL", sp.jenisLogin())
        // Both of this DPL's groups are stored, their idDesa and noKel values each joined by a
        // space.
        assertEquals("101 102", sp.loadDpl()?.idDesa)
        assertEquals("1 2", sp.loadDpl()?.noKel)
    }

    @Test
    fun monevLogsInToTheSearchScreen() {
        val screen = login("Monev", "197503032000031003", "monev123")
        assertTrue(screen is BaseMonevActivity)
        assertEquals("197503032000031003", sp.loadMonev()?.nip)
        assertTrue(screen.findViewById<View>(R.id.btn_cari).isShown)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        // submitLogin is used because no next screen is expected here, so the test waits for the
        // toast itself.
        val main = submitLogin("DPL", "198001012005011001", "salah")
        await("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(sp.isLogin)
        assertTrue(main.findViewById<View>(R.id.btn_login).isShown)
    }

    @Test
    fun reopeningWithAStoredLoginGoesToTheRolesScreen() {
        login("DPL", "198001012005011001", "dpl123")
        // With the DPL login still stored, the relaunched MainActivity finishes at once; next
        // returns the activity it started.
        val main = launch()
        assertTrue(main.isFinishing)
        val screen = next(main)
        assertTrue(screen is BaseDplActivity)
        assertTrue(screen.findViewById<View>(R.id.tab_kelompok).isShown)
    }

    @Test
    fun logoutClearsTheLoginAndShowsTheLoginScreen() {
        val screen = login("Monev", "197503032000031003", "monev123")
        // clickMenuItem returns true only when the logout item was found and handled.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.logout))
        assertTrue(screen.isFinishing)
        assertFalse(sp.isLogin)
        assertNull(sp.loadMonev())
        val main = next(screen)
        assertTrue(main is MainActivity)
        assertFalse(main.isFinishing)
        assertTrue(main.findViewById<View>(R.id.btn_login).isShown)
    }
}
