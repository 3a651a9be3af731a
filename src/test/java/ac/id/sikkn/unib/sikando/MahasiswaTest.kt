/*
 * Exercises the student screens. It covers the profile and its reloadable diary, diaries added
 * through DiaryBottomSheet, including across activity recreation, and attendance check-ins.
 * Check-ins depend on the location permission, a simulated GPS fix and a geocoder answer. @Config
 * installs HostGeocoder for the whole class, and its companion fields are the state a test sets to
 * choose the geocoder's reply. placeDevice sets the fix and the address together, so both describe
 * the same point. open logs in, and for any tab but the profile switches to it and waits for its
 * nama header.
 */
package ac.id.sikkn.unib.sikando

import ac.id.sikkn.unib.sikando.tools.RestApi
import ac.id.sikkn.unib.sikando.ui.DiaryBottomSheet
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Config(shadows = [MahasiswaTest.HostGeocoder::class])
class MahasiswaTest : AppTest() {
    /** The host's geocoder: answers every location with the address the test sets. */
    @Implements(Geocoder::class)
    class HostGeocoder {
        companion object {
            /**
             * Kept in the companion so every Geocoder shadow reads the same values the test set.
             * failure takes precedence over address.
             */
            var address: Address? = null
            var failure: IOException? = null
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            failure?.let { throw it } ?: listOfNotNull(address)
    }

    private val npm = "G1A021001"

    private fun open(item: Int): Activity {
        val screen = login("Mahasiswa", npm, "mhs123")
        // Waits for the profile's npm first, because the login lands on the profile whichever tab
        // is wanted.
        await { screen.findViewById<TextView>(R.id.npm)?.text?.isNotEmpty() == true }
        if (item != R.id.informasiMahasiswaFragment) {
            screen.findViewById<View>(R.id.nav_view).findViewById<View>(item).performClick()
            await("the tab's list") { screen.findViewById<TextView>(R.id.nama)?.text?.isNotEmpty() == true }
        }
        return screen
    }

    /**
     * Shorthand for findViewById; T is inferred from each call site.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    @Test
    fun profileShowsTheStudentAndReloadsItsDiary() {
        val screen = open(R.id.informasiMahasiswaFragment)
        // texts collects every text under the refresh layout in order, ending with the logout
        // label and the empty diary placeholder.
        val texts = texts(screen.findViewById(R.id.swipe_to_refresh))
        assertEquals(listOf(npm, "Andi Pratama", "Informatika", "Teknik", "081234560001", "andi@mhs.example.ac.id",
            "Sukarami, Selebar, Kota Bengkulu", "Dr. Budi Santoso", "Keluar", "Belum ada data"), texts)

        // The diary is added behind the screen's back, so it appears only after the
        // pull-to-refresh.
        RestApi.services(screen).addDiary(npm, "Survei", "Survei lokasi posko").execute()
        pull(screen.view<SwipeRefreshLayout>(R.id.swipe_to_refresh))
        await("the reload") { rows(screen.view(R.id.recycler_diary)).first().contains("Survei") }
        assertTrue(rows(screen.view(R.id.recycler_diary)).single().contains("Survei lokasi posko"))

        // Logout on the profile starts an ACTION_MAIN intent with CATEGORY_HOME.
        screen.view<View>(R.id.logout).performClick()
        val home: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun diaryIsAddedThroughTheSheetAndListed() {
        val screen = open(R.id.forumFragment) as AppCompatActivity
        val list = screen.view<RecyclerView>(R.id.recycler_diary)
        assertEquals(listOf(listOf("Belum ada data")), rows(list))

        // Each pass opens the sheet and finds it by TAG in the nav host's child fragment manager.
        // It fills and sends the sheet, then waits until its title tops the list.
        for ((judul, isi) in listOf("Hari pertama" to "Perkenalan dengan perangkat desa", "Hari kedua" to "Pendataan warga")) {
            screen.view<View>(R.id.btn_diary).performClick()
            idle()
            val host = screen.supportFragmentManager.findFragmentById(R.id.mhs_nav)!!.childFragmentManager
            val sheet = host.findFragmentByTag(DiaryBottomSheet.TAG) as DiaryBottomSheet
            val dialog = sheet.requireDialog()
            dialog.findViewById<EditText>(R.id.judul).setText(judul)
            dialog.findViewById<EditText>(R.id.keterangan).setText(isi)
            dialog.findViewById<View>(R.id.kirim).performClick()
            await("the saved diary") { rows(list).first().contains(judul) }
            assertEquals("Diary berhasil disimpan", dialogMessage())
        }
        // A sheet on screen while the activity is recreated (a rotation) is closed, not a crash.
        screen.view<View>(R.id.btn_diary).performClick()
        idle()
        // recreate rebuilds the activity the way a configuration change does. The sheet's TAG must
        // then be absent from the new host.
        val recreated = controller.recreate().get() as AppCompatActivity
        idle()
        val host = recreated.supportFragmentManager.findFragmentById(R.id.mhs_nav)!!.childFragmentManager
        assertEquals(null, host.findFragmentByTag(DiaryBottomSheet.TAG))
        val time = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
        val rows = rows(list)
        // Newest first: the second diary is above the first. drop(1) skips each row's time text.
        assertEquals(listOf("Hari kedua", "Pendataan warga"), rows[0].drop(1))
        assertEquals(listOf("Hari pertama", "Perkenalan dengan perangkat desa"), rows[1].drop(1))
        // Shown as dd-MM-yyyy HH:mm, from the server's yyyy-MM-dd HH:mm:ss.
        val shown = LocalDateTime.parse(rows[0][0], time)
        // The time is only precise to the minute, so it must fall between two minutes before and
        // one minute after now.
        assertTrue(shown.isAfter(LocalDateTime.now().minusMinutes(2)) && shown.isBefore(LocalDateTime.now().plusMinutes(1)))
    }

    private fun grantLocation(screen: Activity) = shadowOf(screen.application)
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Simulates a GPS fix at the given point, stamped with the current time. HostGeocoder then
     * answers with an Address at the same point whose locality may be null.
     */
    private fun placeDevice(latitude: Double, longitude: Double, locality: String?) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        HostGeocoder.address = Address(Locale("in", "ID")).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.locality = locality
        }
    }

    @Test
    fun attendanceChecksInAtTheDevicesLocation() {
        val screen = open(R.id.presensiFragment)
        val list = screen.view<RecyclerView>(R.id.recycler_presensi)
        // Nothing is listed before the first check-in, and the permissions are granted only after
        // this check.
        assertEquals(0, list.adapter!!.itemCount)
        grantLocation(screen)

        placeDevice(-3.7590, 102.2750, "Sukarami")
        screen.view<View>(R.id.btn_presensi).performClick()
        await("the first check-in") { list.adapter!!.itemCount == 1 }
        assertEquals("Presensi berhasil disimpan", dialogMessage())

        // A geocoder answer without a locality posts no lokasi, and the row reads as not checked in.
        placeDevice(-3.8000, 102.3000, null)
        screen.view<View>(R.id.btn_presensi).performClick()
        await("the second check-in") { list.adapter!!.itemCount == 2 }

        val today = LocalDate.now()
        // The month name is indexed by monthValue - 1, so month 8 gives Agu; the day is
        // zero-padded, so 5 gives 05.
        val month = listOf("Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des")[today.monthValue - 1]
        val day = "%02d".format(today.dayOfMonth)
        // The later check-in is listed first: the null-locality one reads as not checked in, the
        // earlier one shows Sukarami.
        assertEquals(listOf(listOf(day, month, "Tidak melakukan Presensi", ""), listOf(day, month, "Sukarami", "")), rows(list))
    }

    @Test
    fun attendanceWithoutALocationOrAnAddressFails() {
        val screen = open(R.id.presensiFragment)
        grantLocation(screen)
        // Each failure must leave exactly one dialog showing, the message, which is dismissed so
        // the next call sees only its own.
        fun fails() {
            screen.view<View>(R.id.btn_presensi).performClick()
            await("the failure") { dialogMessage() != null }
            // Only the message is on screen: the loading dialog is gone.
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct().single()
            assertEquals("Gagal meminta lokasi terbaru saat ini", dialogMessage())
            shown.dismiss()
        }
        // Three causes are tried in turn: no fix, a geocoder exception, and an empty geocoder
        // answer. Each must give the same message and store nothing.
        fails() // no fix
        placeDevice(-3.7590, 102.2750, "Sukarami")
        HostGeocoder.failure = IOException("grpc failed")
        fails()
        HostGeocoder.failure = null
        HostGeocoder.address = null
        fails()
        assertEquals(0, screen.view<RecyclerView>(R.id.recycler_presensi).adapter!!.itemCount)
    }

    @Test
    fun attendanceAsksForTheLocationPermissionAndReportsARefusal() {
        val screen = open(R.id.presensiFragment)
        screen.view<View>(R.id.btn_presensi).performClick()
        idle()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toSet())
        // Both permissions are refused with -1, PackageManager.PERMISSION_DENIED; the refusal
        // message is the result.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { -1 })
        idle()
        assertEquals("Izin membaca penyimpanan tidak diberikan.", dialogMessage())
    }
}
