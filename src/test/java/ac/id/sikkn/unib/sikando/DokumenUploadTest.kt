package ac.id.sikkn.unib.sikando

import ac.id.sikkn.unib.sikando.ui.FileBottomSheet
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CountDownLatch

class DokumenUploadTest : AppTest() {
    /** The host's document provider, serving the files a test "picks". */
    class PickedFiles : ContentProvider() {
        /**
         * This state is static, so it outlives each test. add overwrites an entry with the same
         * name, and a gate with count 0 lets openFile proceed at once.
         */
        companion object {
            val files = mutableMapOf<String, Pair<String, Int>>() // name -> MIME type, size
            var gate = CountDownLatch(0) // holds the reading of a picked file until released

            /**
             * The provider later finds a file by the URI's last path segment, so the name is both
             * the key and the file part of the URI.
             */
            fun add(name: String, mime: String, size: Int): Uri {
                files[name] = mime to size
                return Uri.parse("content://picked/$name")
            }
        }

        override fun onCreate() = true
        /**
         * Returns null for a name that was never added, so the reported MIME type is null in that
         * case.
         */
        override fun getType(uri: Uri) = files[uri.lastPathSegment]?.first

        /**
         * The returned row holds only the requested columns. For example, a query for SIZE alone,
         * as getFileSizeFromUri makes, gets a single-column row with the size. A name that was
         * never added throws at the !! lookup.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            val values = mapOf(OpenableColumns.DISPLAY_NAME to uri.lastPathSegment, OpenableColumns.SIZE to files[uri.lastPathSegment]!!.second)
            return MatrixCursor(columns).apply { addRow(columns.map { values[it] }) }
        }

        /**
         * Blocks on the gate before writing anything. The temp file is filled with exactly the
         * registered number of bytes, cycling through the values 0 to 250, and the requested mode
         * is ignored.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            gate.await()
            val file = File.createTempFile("picked", uri.lastPathSegment)
            file.writeBytes(ByteArray(files[uri.lastPathSegment]!!.second) { (it % 251).toByte() })
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Set by open to the role screen returned by login. It is not replaced when the activity is
     * recreated.
     */
    private lateinit var screen: AppCompatActivity

    private fun open(tab: Int): RecyclerView {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        screen = login("Mahasiswa", "G1A021001", "mhs123") as AppCompatActivity
        return tab(tab)
    }

    private fun tab(tab: Int): RecyclerView {
        // Taps the bottom-navigation item whose id is the destination id, then waits until the
        // group name in R.id.nama has loaded.
        screen.findViewById<View>(R.id.nav_view).findViewById<View>(tab).performClick()
        idle()
        await("the list") { screen.findViewById<TextView>(R.id.nama)?.text?.isNotEmpty() == true }
        // The laporanFragment tab shows recycler_laporan; any other tab id shows recycler_surat.
        return screen.findViewById(if (tab == R.id.laporanFragment) R.id.recycler_laporan else R.id.recycler_surat)
    }

    private fun openSheet(add: Int): Dialog {
        screen.findViewById<View>(add).performClick()
        idle()
        // The sheet is added to the child fragment manager of the NavHostFragment under mhs_nav,
        // not to the activity's manager, so it is looked up there by FileBottomSheet.TAG.
        val host = screen.supportFragmentManager.findFragmentById(R.id.mhs_nav)!!.childFragmentManager
        return (host.findFragmentByTag(FileBottomSheet.TAG) as FileBottomSheet).requireDialog()
    }

    private fun pick(sheet: Dialog, uri: Uri) {
        sheet.findViewById<View>(R.id.card_berkas).performClick()
        // Takes the pending request from tapping the file card and checks that it asks for any
        // openable document. It then answers with RESULT_OK and the URI, as a file picker would.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        assertTrue(request.intent.hasCategory(Intent.CATEGORY_OPENABLE))
        assertEquals("*/*", request.intent.type)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    private fun send(sheet: Dialog, judul: String, jenis: String) {
        sheet.findViewById<EditText>(R.id.tie_judul).setText(judul)
        // Passing false to setText sets the dropdown's text without running its filter, so no
        // suggestion popup opens.
        sheet.findViewById<AutoCompleteTextView>(R.id.ac_jenis).setText(jenis, false)
        sheet.findViewById<View>(R.id.kirim).performClick()
    }

    private fun awaitUpload() {
        val progress = screen.findViewById<LinearProgressIndicator>(R.id.progress_horizontal)
        // The wait ends on the success dialog, and only then is the progress bar checked to read
        // 100.
        await("the upload") { dialogMessage() == "Dokumen berhasil dikirim" }
        assertEquals(100, progress.progress)
    }

    private fun stored(): List<String> =
        File(screen.filesDir, "lppm/dokumen").list()?.sorted().orEmpty() + File(screen.filesDir, "storage-bucket.example/dokumen").list()?.sorted().orEmpty()

    @Test
    fun reportIsUploadedAndListed() {
        val list = open(R.id.laporanFragment)
        assertEquals("1 Sukarami", screen.findViewById<TextView>(R.id.nama).text)
        assertEquals("Selebar, Kota Bengkulu", screen.findViewById<TextView>(R.id.letak).text)
        // An empty list shows exactly one row, holding the single text "Belum ada data".
        assertEquals(listOf(listOf("Belum ada data")), rows(list))

        val sheet = openSheet(R.id.add_laporan)
        val jenis = sheet.findViewById<AutoCompleteTextView>(R.id.ac_jenis)
        await("the report types") { jenis.adapter != null }
        assertEquals(listOf("Laporan Awal", "Laporan Kegiatan", "Laporan Akhir"), (0 until jenis.adapter.count).map { jenis.adapter.getItem(it) })
        assertFalse(sheet.findViewById<View>(R.id.loading).isShown)

        // The worked numbers are 1,500,000 bytes, shown as "1.5 MB", with the sheet renaming the
        // file to 14 digits plus the .pdf extension.
        pick(sheet, PickedFiles.add("minggu1.pdf", "application/pdf", 1_500_000))
        assertTrue(sheet.findViewById<TextView>(R.id.txt_nama).text.matches(Regex("\\d{14}\\.pdf")))
        assertEquals("1.5 MB", sheet.findViewById<TextView>(R.id.txt_size).text)
        send(sheet, "Laporan minggu 1", "Laporan Kegiatan")
        assertFalse(sheet.isShowing)
        awaitUpload()
        // The extra idling gives a late failure dialog time to appear before the check that none
        // is showing.
        repeat(10) { idle(); Thread.sleep(20) }
        assertFalse(ShadowDialog.getShownDialogs().any { "Unggah gagal" in texts(it.window!!.decorView) })
        val file = stored().single()
        // The stored name joins the username, the title with spaces turned to underscores, and the
        // 14 digits, for example G1A021001_Laporan_minggu_1_ followed by the digits and .pdf.
        assertTrue(file, file.matches(Regex("G1A021001_Laporan_minggu_1_\\d{14}\\.pdf")))
        assertEquals(1_500_000L, File(screen.filesDir, "lppm/dokumen/$file").length())
        await("the new report") { rows(list).first().size > 1 }
        // drop(1) skips the first text of the row, leaving the title line and the type with its
        // status.
        assertEquals(listOf("G1A021001 : Laporan minggu 1", "Laporan Kegiatan (menunggu)"), rows(list).single().drop(1))
    }

    @Test
    fun letterIsUploadedToItsTujuanAndListedAsALetter() {
        val list = open(R.id.suratFragment)
        val sheet = openSheet(R.id.add_surat)
        assertEquals("Tujuan", sheet.findViewById<TextInputLayout>(R.id.til_jenis).hint)
        val tujuan = sheet.findViewById<AutoCompleteTextView>(R.id.ac_jenis)
        assertEquals(listOf("dpl", "p3kkn"), (0 until tujuan.adapter.count).map { tujuan.adapter.getItem(it) })

        pick(sheet, PickedFiles.add("izin.png", "image/png", 512_340))
        // 512,340 bytes is shown as "512.34 KB", so the KB figure divides by 1000.
        assertEquals("512.34 KB", sheet.findViewById<TextView>(R.id.txt_size).text)
        send(sheet, "Surat izin", "p3kkn")
        awaitUpload()
        assertTrue(stored().single().endsWith(".png"))
        await("the new letter") { rows(list).first().size > 1 }
        // A letter's row shows "Surat Mahasiswa" and its tujuan where a report shows its type.
        assertEquals(listOf("G1A021001 : Surat izin", "Surat Mahasiswa", "p3kkn"), rows(list).single().drop(1))

        // The letter appears only in the letter list; the report list still shows the empty row.
        assertEquals(listOf(listOf("Belum ada data")), rows(tab(R.id.laporanFragment)))
    }

    @Test
    fun theSheetSendsNothingWithoutAFileATitleOrAType() {
        open(R.id.laporanFragment)
        val sheet = openSheet(R.id.add_laporan)
        val judul = sheet.findViewById<TextInputLayout>(R.id.til_judul)
        val jenis = sheet.findViewById<TextInputLayout>(R.id.til_jenis)

        send(sheet, "Laporan awal", "Laporan Awal")
        // With no file picked, sending shows a dialog and nothing else happens.
        assertEquals("Silahkan pilih file terlebih dahulu", dialogMessage())

        pick(sheet, PickedFiles.add("awal.pdf", "application/pdf", 2_000))
        send(sheet, "", "")
        // Each empty field gets its own error, and filling a field clears only that field's error
        // on the next send.
        assertEquals("Tidak boleh kosong", judul.error)
        assertEquals("Tidak boleh kosong", jenis.error)
        send(sheet, "Laporan awal", "")
        assertNull(judul.error)
        assertEquals("Tidak boleh kosong", jenis.error)
        send(sheet, "", "Laporan Awal")
        assertEquals("Tidak boleh kosong", judul.error)
        assertNull(jenis.error)

        assertTrue(sheet.isShowing)
        repeat(10) { idle(); Thread.sleep(20) }
        // After the failed sends, the sheet is still open and no file has been stored, even after
        // some idling.
        assertTrue(stored().isEmpty())

        // A sheet on screen while the activity is recreated (a rotation) is closed, not a crash.
        val recreated = controller.recreate().get() as AppCompatActivity
        idle()
        val host = recreated.supportFragmentManager.findFragmentById(R.id.mhs_nav)!!.childFragmentManager
        assertNull(host.findFragmentByTag(FileBottomSheet.TAG))
    }

    @Test
    fun uploadsEndWellAfterTheStudentLeavesTheScreen() {
        open(R.id.laporanFragment)
        // A gate with count 1 holds the upload's file read, so the upload is still running when
        // the test moves to the other tab.
        PickedFiles.gate = CountDownLatch(1)
        var sheet = openSheet(R.id.add_laporan)
        pick(sheet, PickedFiles.add("akhir.pdf", "application/pdf", 300_000))
        send(sheet, "Laporan akhir", "Laporan Akhir")
        tab(R.id.suratFragment)
        PickedFiles.gate.countDown()
        await("the report's upload") { dialogMessage() == "Dokumen berhasil dikirim" }
        // The success dialog is dismissed here because dialogMessage reads the newest dialog still
        // showing. Left open, this dialog would end the next wait before the letter's own upload
        // finished.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        PickedFiles.gate = CountDownLatch(1)
        sheet = openSheet(R.id.add_surat)
        pick(sheet, PickedFiles.add("izin.pdf", "application/pdf", 2_000))
        send(sheet, "Surat izin", "dpl")
        // Switching back to the report tab while the letter upload is held checks that a finished
        // upload still reaches a list that is no longer on screen.
        val reports = tab(R.id.laporanFragment)
        PickedFiles.gate.countDown()
        await("the letter's upload") { dialogMessage() == "Dokumen berhasil dikirim" }
        await("the new report") { rows(reports).first().size > 1 }
        assertEquals("G1A021001 : Laporan akhir", rows(reports).single()[1])
        assertEquals("G1A021001 : Surat izin", rows(tab(R.id.suratFragment)).single()[1])
    }

    @Test
    fun aFileOverTenMegabytesIsRefused() {
        open(R.id.laporanFragment)
        val sheet = openSheet(R.id.add_laporan)
        val name = sheet.findViewById<TextView>(R.id.txt_nama)
        val size = sheet.findViewById<TextView>(R.id.txt_size)

        pick(sheet, PickedFiles.add("besar.zip", "application/zip", 10_000_001))
        // 10,000,001 bytes is refused, while 10,000,000 is accepted further on, so the limit is
        // 10,000,000 bytes inclusive.
        assertEquals("Ukuran berkas yang akan di unggah lebih besar dari 10 MB", dialogMessage())
        // A refused pick resets the name label to "Pilih berkas" and clears the size label, so the
        // sheet holds no file afterwards.
        assertEquals("Pilih berkas", name.text)
        assertEquals("", size.text)
        send(sheet, "Arsip foto", "Laporan Akhir")
        assertEquals("Silahkan pilih file terlebih dahulu", dialogMessage())
        assertTrue(sheet.isShowing)

        pick(sheet, PickedFiles.add("pas.zip", "application/zip", 10_000_000))
        assertEquals("10.0 MB", size.text)
        pick(sheet, PickedFiles.add("kecil.jpg", "image/jpeg", 900_000))
        // 900,000 bytes still shows as KB, while 900,001 bytes switches to MB and is rounded to
        // "0.9 MB".
        assertEquals("900.0 KB", size.text)
        pick(sheet, PickedFiles.add("sedang.jpg", "image/jpeg", 900_001))
        assertEquals("0.9 MB", size.text)
        // Each new pick replaces the previous one, and the renamed file keeps the extension of the
        // latest pick's MIME type.
        assertTrue(name.text.endsWith(".jpg"))
    }
}
