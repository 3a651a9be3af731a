/*
 * Checks the form MainActivity shows at start: the jenis dropdown preset to Mahasiswa and offering
 * the three roles in order, plus the username and password fields and the login button.
 */
package ac.id.sikkn.unib.sikando

import android.view.View
import android.widget.AutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test
    fun startShowsTheLoginForm() {
        val activity = launch()
        val jenis = activity.findViewById<AutoCompleteTextView>(R.id.jenis)
        assertEquals("Mahasiswa", jenis.text.toString())
        assertEquals(listOf("Mahasiswa", "DPL", "Monev"), (0 until jenis.adapter.count).map { jenis.adapter.getItem(it) })
        assertTrue(activity.findViewById<View>(R.id.username).isShown)
        assertTrue(activity.findViewById<View>(R.id.password).isShown)
        assertTrue(activity.findViewById<View>(R.id.btn_login).isShown)
    }
}
