/*
 * Drives the DPL screens under Robolectric, and in one test the student's view of the same report.
 * Each test logs in, moves through bottom-navigation tabs and the pager of group pages, and
 * asserts what the lists, row menus, dialogs and navigation destinations show. Diaries and
 * documents are created through RestApi before the screen that lists them is opened or reloaded,
 * so the screen must show them. Every helper reads the lateinit screen, so openDpl or login must
 * assign it before nav, page or menuItems is used.
 */
package ac.id.sikkn.unib.sikando

import ac.id.sikkn.unib.sikando.data.DataKelompok
import ac.id.sikkn.unib.sikando.tools.RestApi
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

class DplTest : AppTest() {
    /**
     * Assigned by openDpl or by a test's own login call. Every helper here reads it, so none may
     * run before a test assigns it.
     */
    private lateinit var screen: AppCompatActivity

    /**
     * Looked up again on each access because every test has its own activity. The cast fails if
     * the current screen has no dpl_nav host.
     */
    private val nav get() = (screen.supportFragmentManager.findFragmentById(R.id.dpl_nav) as NavHostFragment).navController

    /**
     * The first DPL account lands on kelompokMahasiswaFragment. Any other tab is reached by
     * clicking its bottom-navigation item and then idling, so the new fragment is in place before
     * the caller looks for its views.
     */
    private fun openDpl(tab: Int = R.id.kelompokMahasiswaFragment) {
        screen = login("DPL", "198001012005011001", "dpl123") as AppCompatActivity
        if (tab != R.id.kelompokMahasiswaFragment) {
            screen.findViewById<View>(R.id.nav_view).findViewById<View>(tab).performClick()
            idle()
        }
    }

    /** The list on the pager's current page, once loaded. */
    private fun page(index: Int, list: Int): RecyclerView {
        // Moving the pager first makes the requested page the one being bound. The page is then
        // found in the ViewPager2's inner RecyclerView, its first child, by adapter position.
        val pager = screen.findViewById<ViewPager2>(R.id.pager2)
        pager.currentItem = index
        // This is a lambda rather than a value because the holder may not exist yet; each poll of
        // await repeats the lookup.
        val page = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView }
        // A page counts as loaded once its nama header has text. That check already succeeded on a
        // non-null page, so the page()!! after it does not throw.
        await("page $index") { page()?.findViewById<TextView>(R.id.nama)?.text?.isNotEmpty() == true }
        return page()!!.findViewById(list)
    }

    /**
     * Opens the row's overflow menu and returns its item ids in order. This lets a test assert
     * exactly which actions a row offers, for example [lihat, tanggapi] for a pending report and
     * only [lihat] once it is answered.
     */
    private fun menuItems(row: View): List<Int> {
        row.findViewById<View>(R.id.menu_item).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        return (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    @Test
    fun groupsArePagedByNoKelAndOpenAStudentsDetails() {
        openDpl()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_kelompok)
        // The tab labels match the noKel values that LoginTest shows are stored as "1 2" for this
        // account.
        assertEquals(listOf("1", "2"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        val second = page(1, R.id.recycler_mahasiswa)
        // rows yields each row's texts; the second group has two students, each given as name and
        // npm.
        assertEquals(listOf(listOf("Putri Handayani", "A1D021004"), listOf("Fajar Ramadhan", "B1A021005")), rows(second))
        val first = page(0, R.id.recycler_mahasiswa)
        assertEquals(listOf("Andi Pratama", "Rina Marlina", "Dedi Kurniawan"), rows(first).map { it[0] })
        val andi = first.getChildAt(0).findViewById<View>(R.id.gender)
        val rina = first.getChildAt(1).findViewById<View>(R.id.gender)
        // The gender view's background colour follows the student: the male colour resource for
        // the first row and the female one for the second.
        assertEquals(screen.getColor(R.color.male), (andi.background as ColorDrawable).color)
        assertEquals(screen.getColor(R.color.female), (rina.background as ColorDrawable).color)

        // The diary is added before the details screen opens, so the diary list loaded on opening
        // must contain it.
        RestApi.services(screen).addDiary("E1B021002", "Posyandu", "Membantu posyandu").execute()
        // Row 1 of the first page is the student whose npm is E1B021002; rincian leads to
        // informasiMahasiswaFragment.
        menu(first.getChildAt(1), R.id.rincian)
        assertEquals(R.id.informasiMahasiswaFragment, nav.currentDestination!!.id)
        await("the profile") { screen.findViewById<TextView>(R.id.npm)?.text == "E1B021002" }
        assertEquals("Rina Marlina", screen.findViewById<TextView>(R.id.nama).text)
        assertTrue(texts(screen.findViewById(R.id.recycler_diary)).contains("Membantu posyandu"))
        // Seen by a DPL, the student profile keeps logout hidden, while MahasiswaTest shows a
        // student's own profile offers it.
        assertTrue(screen.findViewById<View>(R.id.logout).visibility != View.VISIBLE)

        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.kelompokMahasiswaFragment, nav.currentDestination!!.id)
        // The page is looked up again after going back rather than reusing first, so the row
        // clicked belongs to the list now on screen.
        menu(page(0, R.id.recycler_mahasiswa).getChildAt(1), R.id.diary)
        await("the diary") { screen.findViewById<TextView>(R.id.npm)?.text == "E1B021002" }
        assertEquals(R.id.forumFragment, nav.currentDestination!!.id)
        // The DPL reaches the student's diary but is not offered btn_diary; btn_presensi is
        // checked the same way below.
        assertTrue(!screen.findViewById<View>(R.id.btn_diary).isShown)

        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        menu(page(0, R.id.recycler_mahasiswa).getChildAt(0), R.id.presensi)
        await("the attendance") { screen.findViewById<TextView>(R.id.npm)?.text == "G1A021001" }
        assertEquals(R.id.presensiFragment, nav.currentDestination!!.id)
        assertTrue(!screen.findViewById<View>(R.id.btn_presensi).isShown)
    }

    private fun nilaiRows(): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_mahasiswa)
        await("the grades") { screen.findViewById<TextView>(R.id.letak)?.text?.isNotEmpty() == true && rows(list).isNotEmpty() }
        return list
    }

    private fun grade(list: RecyclerView, row: Int) = list.getChildAt(row).findViewById<EditText>(R.id.nilai)

    @Test
    fun gradesAreEditedClampedAndSaved() {
        openDpl()
        // Waiting for page 0 ensures the nilai button exists. findViewById returns the first nilai
        // view in the hierarchy, the one on the loaded page.
        page(0, R.id.recycler_mahasiswa)
        screen.findViewById<View>(R.id.nilai).performClick()
        idle()
        assertEquals(R.id.nilaiFragment, nav.currentDestination!!.id)
        var list = nilaiRows()
        // Every student of this group starts at 80.
        assertEquals(listOf("80", "80", "80"), (0..2).map { grade(list, it).text.toString() })

        // Each field is checked as it is set: 150 is clamped to 100, empty text becomes 0, and
        // non-numeric text raises the toast and is put back to its previous 80.
        grade(list, 0).setText("150")
        grade(list, 1).setText("")
        grade(list, 2).setText("sembilan")
        assertEquals("Input berupa angka", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("100", "0", "80"), (0..2).map { grade(list, it).text.toString() })
        grade(list, 2).setText("75")

        // The save message counts the posted values, here 3. Reopening the screen afterwards shows
        // 100, 0 and 75 read back, so the values were stored and not only kept in the views.
        screen.findViewById<View>(R.id.simpan).performClick()
        await("the save") { dialogMessage() == "3 nilai berhasil disimpan" }

        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        screen.findViewById<View>(R.id.nilai).performClick()
        idle()
        list = nilaiRows()
        assertEquals(listOf("100", "0", "75"), (0..2).map { grade(list, it).text.toString() })
    }

    @Test
    fun gradesStayWithTheirStudentsWhileTheListScrolls() {
        // The second DPL account is used because its group on page 1 has five students, enough to
        // scroll.
        screen = login("DPL", "198502022010012002", "dpl456") as AppCompatActivity
        page(1, R.id.recycler_mahasiswa)
        val pager = screen.findViewById<ViewPager2>(R.id.pager2)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.nilai).performClick()
        idle()
        val list = nilaiRows()
        assertEquals("4 Kembang Seri", screen.findViewById<TextView>(R.id.nama).text)
        // A window one row high, so rows scrolled out of it are bound again to other students.
        val row = list.getChildAt(1).top - list.getChildAt(0).top
        // Measuring and laying out explicitly at 1000 pixels wide by row pixels high is what
        // shrinks the window. row is the gap between the tops of the first two rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, row)
        grade(list, 0).setText("90")
        // Four scrolls of one row each bring adapter position 4, the fifth student, into view. The
        // 90 typed in row 0 must survive while that row's view is reused for others.
        repeat(4) { list.scrollBy(0, row) }
        val last = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("L1E021011", last.findViewById<TextView>(R.id.npm).text)
        last.findViewById<EditText>(R.id.nilai).setText("65")

        screen.findViewById<View>(R.id.simpan).performClick()
        await("the save") { dialogMessage() == "5 nilai berhasil disimpan" }
        // Reading group 202's n_dpl values back confirms the stored result: 90 first, 65 last, and
        // the untouched 80s between, five values in all.
        val saved = RestApi.services(screen).getKelompok("202", "n_dpl").execute().body()!!.data
        assertEquals(listOf("90", "80", "80", "80", "65"), Gson().fromJson(saved, DataKelompok::class.java).mahasiswa.map { it.nilai })
    }

    @Test
    fun reportsAreViewedAndAnswered() {
        val api = RestApi.services(RuntimeEnvironment.getApplication())
        // The report is added for desa 102 before login. That is why it appears on page 1 with the
        // status menunggu.
        api.addDokumen("A1D021004", "102", "https://lppm.storage.googleapis.com/dokumen/a.pdf", "Laporan awal", "dpl", "Laporan Awal").execute()
        openDpl(R.id.kelompokLaporanFragment)
        val list = page(1, R.id.recycler_laporan)
        assertTrue(!screen.findViewById<View>(R.id.add_laporan).isShown)
        val row = list.getChildAt(0)
        // The row's first text is skipped; the rest are npm with title, and type with status.
        assertEquals(listOf("A1D021004 : Laporan awal", "Laporan Awal (menunggu)"), rows(list).single().drop(1))
        assertEquals(listOf(R.id.lihat, R.id.tanggapi), menuItems(row))

        menu(row, R.id.lihat)
        // lihat starts an ACTION_VIEW intent whose data is the document's URL as it was added.
        val view: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://lppm.storage.googleapis.com/dokumen/a.pdf", view.dataString)

        menu(row, R.id.tanggapi)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Choosing tolak with a keterangan and confirming sends the answer. The row then shows the
        // ditolak status and the note, and tanggapi is gone from its menu.
        dialog.findViewById<MaterialButtonToggleGroup>(R.id.group)!!.check(R.id.tolak)
        dialog.findViewById<EditText>(R.id.keterangan)!!.setText("Lampirkan daftar hadir")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the answer") { dialogMessage() == "Dokumen ditolak" }
        await("the answered report") { rows(list).single().contains("Laporan Awal (ditolak)") }
        assertEquals("Keterangan : Lampirkan daftar hadir", rows(list).single().last())
        assertEquals(listOf(R.id.lihat), menuItems(list.getChildAt(0)))
    }

    @Test
    fun onlyTheDplIsOfferedAnAnswer() {
        val api = RestApi.services(RuntimeEnvironment.getApplication())
        api.addDokumen("G1A021001", "101", "https://lppm.storage.googleapis.com/dokumen/b.pdf", "Laporan awal", "dpl", "Laporan Awal").execute()
        // The same kind of pending report, seen by the student who sent it, offers only lihat.
        screen = login("Mahasiswa", "G1A021001", "mhs123") as AppCompatActivity
        screen.findViewById<View>(R.id.nav_view).findViewById<View>(R.id.laporanFragment).performClick()
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_laporan)
        // The adapter being set marks the list as loaded; this screen has no pager header to wait
        // on.
        await("the reports") { list.adapter != null }
        assertEquals("Laporan Awal (menunggu)", rows(list).single()[2])
        assertEquals(listOf(R.id.lihat), menuItems(list.getChildAt(0)))
    }

    @Test
    fun lettersArePagedWithTheirTujuan() {
        val api = RestApi.services(RuntimeEnvironment.getApplication())
        // The letter is added for desa 101 with p3kkn as its tujuan and type surat, so it appears
        // on page 0 only.
        api.addDokumen("G1A021001", "101", "https://storage-bucket.example.storage.googleapis.com/dokumen/s.pdf", "Surat izin", "p3kkn", "surat").execute()
        openDpl(R.id.kelompokSuratFragment)
        val list = page(0, R.id.recycler_surat)
        // The texts after the first are npm with title, the label Surat Mahasiswa, and the tujuan.
        assertEquals(listOf("G1A021001 : Surat izin", "Surat Mahasiswa", "p3kkn"), rows(list).single().drop(1))
        assertTrue(!screen.findViewById<View>(R.id.add_surat).isShown)
        menu(list.getChildAt(0), R.id.lihat)
        assertEquals("https://storage-bucket.example.storage.googleapis.com/dokumen/s.pdf", shadowOf(screen).nextStartedActivity.dataString)
        // Page 1 has no letters, so it shows the single placeholder row. No toast is raised while
        // loading either page.
        assertEquals(listOf(listOf("Belum ada data")), rows(page(1, R.id.recycler_surat)))
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
