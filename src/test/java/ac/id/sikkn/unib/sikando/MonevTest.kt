/*
 * Covers the Monev role. It tests a search screen whose results mix student and village rows, row
 * menus that open a student's or a village group's screens through the dpl_nav NavController, and
 * nilai that Monev saves apart from the DPL's. The lateinit screen set by openMonev backs nav and
 * results, both looked up again on every access. search waits until the field still holds the
 * query and no dialog is showing, so results are read only after loading ends. The last test
 * builds CariAdapter directly, without an activity, to check how it picks a holder for each item.
 */
package ac.id.sikkn.unib.sikando

import ac.id.sikkn.unib.sikando.adapter.CariAdapter
import ac.id.sikkn.unib.sikando.data.DataCari
import ac.id.sikkn.unib.sikando.data.DataKelompok
import ac.id.sikkn.unib.sikando.tools.RestApi
import ac.id.sikkn.unib.sikando.ui.DataMahasiswaActivity
import ac.id.sikkn.unib.sikando.viewholder.EmptyViewHolder
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MonevTest : AppTest() {
    private lateinit var screen: AppCompatActivity

    private val nav get() = (screen.supportFragmentManager.findFragmentById(R.id.dpl_nav) as NavHostFragment).navController
    private val results get() = screen.findViewById<RecyclerView>(R.id.recycler_cari)

    private fun openMonev() {
        screen = login("Monev", "197503032000031003", "monev123") as AppCompatActivity
        // A search with an empty query runs at login; its adapter being set marks the screen as
        // ready.
        await("the first search") { results.adapter != null }
    }

    private fun search(text: String) {
        screen.findViewById<EditText>(R.id.cari).setText(text)
        screen.findViewById<View>(R.id.btn_cari).performClick()
        // The text comparison guards against the field being changed or cleared by the screen
        // before the results arrive.
        await("the search for '$text'") { screen.findViewById<EditText>(R.id.cari).text.toString() == text && !loading() }
    }

    /**
     * Any showing dialog counts as loading.
     */
    private fun loading() = org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing }

    private fun back() {
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun searchFindsStudentsAndVillages() {
        openMonev()
        // The empty query lists 15 rows.
        assertEquals(15, rows(results).size)

        search("selebar")
        // Village rows show noKel, village and district, and the DPL with their NIP; selebar
        // matches two villages.
        assertEquals(listOf(listOf("1", "Sukarami, Selebar", "Dr. Budi Santoso (198001012005011001)"),
            listOf("2", "Pagar Dewa, Selebar", "Dr. Budi Santoso (198001012005011001)")), rows(results))
        search("wulan")
        assertEquals(listOf(listOf("Wulan Sari", "D1E021006")), rows(results))
        val gender = results.getChildAt(0).findViewById<View>(R.id.gender)
        // Student rows colour their gender view as in DplTest; this student gets the female
        // colour.
        assertEquals(screen.getColor(R.color.female), (gender.background as android.graphics.drawable.ColorDrawable).color)

        // Pull to refresh repeats the submitted query, not the text typed since.
        screen.findViewById<EditText>(R.id.cari).setText("tidak ada")
        pull(screen.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh))
        await("the refresh") { !loading() }
        assertEquals(listOf(listOf("Wulan Sari", "D1E021006")), rows(results))

        search("tidak ada")
        assertEquals(listOf(listOf("Belum ada data")), rows(results))

        // The TextInputLayout's end icon clears the field, which runs the empty search again and
        // brings back all 15 rows.
        screen.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        await("the cleared search") { rows(results).size == 15 }
        assertEquals("", screen.findViewById<EditText>(R.id.cari).text.toString())
    }

    @Test
    fun aStudentRowOpensTheStudentsScreens() {
        // The diary is added before login, so the student's diary screen must list it.
        RestApi.services(RuntimeEnvironment.getApplication()).addDiary("D1E021006", "Hari pertama", "Rapat warga").execute()
        openMonev()
        search("D1E021006")
        menu(results.getChildAt(0), R.id.diary)
        assertEquals(R.id.forumFragment, nav.currentDestination!!.id)
        await("the diary") { rows(screen.findViewById(R.id.recycler_diary)).isNotEmpty() }
        assertEquals(listOf("Hari pertama", "Rapat warga"), rows(screen.findViewById(R.id.recycler_diary)).single().drop(1))
        // back returns to the results between menus, so the same first row is used for each
        // destination.
        back()
        menu(results.getChildAt(0), R.id.rincian)
        await("the profile") { screen.findViewById<TextView>(R.id.npm)?.text == "D1E021006" }
        assertEquals("Taba Penanjung, Taba Penanjung, Bengkulu Tengah", screen.findViewById<TextView>(R.id.desa).text)
        back()
        menu(results.getChildAt(0), R.id.presensi)
        assertEquals(R.id.presensiFragment, nav.currentDestination!!.id)
        await("the attendance") { screen.findViewById<TextView>(R.id.nama)?.text == "Wulan Sari" }
    }

    @Test
    fun aVillageRowOpensItsGroupReportsAndLetters() {
        val api = RestApi.services(RuntimeEnvironment.getApplication())
        // Both documents belong to desa 102, the village that the pagar search finds.
        api.addDokumen("A1D021004", "102", "https://lppm.storage.googleapis.com/dokumen/l.pdf", "Laporan awal", "dpl", "Laporan Awal").execute()
        api.addDokumen("B1A021005", "102", "https://lppm.storage.googleapis.com/dokumen/s.pdf", "Surat tugas", "p3kkn", "surat").execute()
        openMonev()
        search("pagar")

        menu(results.getChildAt(0), R.id.kelompok)
        assertEquals(R.id.mahasiswaFragment, nav.currentDestination!!.id)
        val students = screen.findViewById<RecyclerView>(R.id.recycler_mahasiswa)
        await("the group") { rows(students).isNotEmpty() }
        assertEquals("2 Pagar Dewa", screen.findViewById<TextView>(R.id.nama).text)
        assertEquals(listOf("Putri Handayani", "Fajar Ramadhan"), rows(students).map { it[0] })
        back()

        menu(results.getChildAt(0), R.id.laporan)
        // The report row counts as loaded once it has three texts; the letter row below needs
        // four.
        await("the reports") { rows(screen.findViewById(R.id.recycler_laporan)).firstOrNull()?.size == 3 }
        assertEquals("A1D021004 : Laporan awal", rows(screen.findViewById(R.id.recycler_laporan)).single()[1])
        assertTrue(!screen.findViewById<View>(R.id.add_laporan).isShown)
        back()

        menu(results.getChildAt(0), R.id.surat)
        await("the letters") { rows(screen.findViewById(R.id.recycler_surat)).firstOrNull()?.size == 4 }
        assertEquals(listOf("B1A021005 : Surat tugas", "Surat Mahasiswa", "p3kkn"), rows(screen.findViewById(R.id.recycler_surat)).single().drop(1))
        assertTrue(!screen.findViewById<View>(R.id.add_surat).isShown)
    }

    /**
     * Reads group 201 for the given nilai column, n_monev or n_dpl, and parses its data string as
     * DataKelompok.
     */
    private fun kelompok(nilai: String) = Gson().fromJson(
        RestApi.services(RuntimeEnvironment.getApplication()).getKelompok("201", nilai).execute().body()!!.data, DataKelompok::class.java)

    @Test
    fun monevGradesAreStoredApartFromTheDpls() {
        // A DPL nilai of 88 is posted first. The Monev screen still shows 80, so it does not read
        // the DPL's column.
        RestApi.services(RuntimeEnvironment.getApplication()).addNilai("""[{"npm":"D1E021006","nilai":"88"}]""", "DPL").execute()
        openMonev()
        search("taba")
        menu(results.getChildAt(0), R.id.kelompok)
        await("the group") { screen.findViewById<TextView>(R.id.nama)?.text?.isNotEmpty() == true }
        screen.findViewById<View>(R.id.nilai).performClick()
        idle()
        assertEquals(R.id.nilaiFragment, nav.currentDestination!!.id)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_mahasiswa)
        await("the grades") { rows(list).isNotEmpty() }
        val nilai = list.getChildAt(0).findViewById<EditText>(R.id.nilai)
        assertEquals("80", nilai.text.toString())
        nilai.setText("91")
        screen.findViewById<View>(R.id.simpan).performClick()
        await("the save") { dialogMessage() == "1 nilai berhasil disimpan" }

        // Saving 91 as Monev changes only n_monev; n_dpl keeps 88.
        assertEquals("91", kelompok("n_monev").mahasiswa.single().nilai)
        assertEquals("88", kelompok("n_dpl").mahasiswa.single().nilai)
    }

    @Test
    fun dataDiriOpensTheStudentsDataScreen() {
        val student = login("Mahasiswa", "D1E021006", "mhs123")
        assertTrue(shadowOf(student).clickMenuItem(R.id.data_diri))
        val data = next(student)
        assertTrue(data is DataMahasiswaActivity)
        // The data screen holds only its Data Diri text.
        assertEquals(listOf("Data Diri"), texts(data.findViewById(android.R.id.content)))
    }

    @Test
    fun cariAdapterShowsEachJenisInItsOwnRow() {
        val nav = NavController(RuntimeEnvironment.getApplication())
        val parent = FrameLayout(RuntimeEnvironment.getApplication().also { it.setTheme(R.style.Theme_SIKANDOUNIB) })
        // Builds a fresh adapter and creates one holder per item through getItemViewType,
        // returning each holder's class.
        fun holders(items: List<DataCari>) = CariAdapter(nav, items).let { adapter ->
            (0 until adapter.itemCount).map { adapter.onCreateViewHolder(parent, adapter.getItemViewType(it)).javaClass }
        }
        // mahasiswa and desa each get their own holder; any other jenis, here dosen, falls back to
        // EmptyViewHolder.
        assertEquals(listOf(CariAdapter.CariMahasiswaViewHolder::class.java, CariAdapter.CariDesaViewHolder::class.java, EmptyViewHolder::class.java),
            holders(listOf(DataCari(jenis = "mahasiswa"), DataCari(jenis = "desa"), DataCari(jenis = "dosen"))))
        // An empty list still yields one item, shown by EmptyViewHolder.
        assertEquals(listOf(EmptyViewHolder::class.java), holders(emptyList()))
    }
}
