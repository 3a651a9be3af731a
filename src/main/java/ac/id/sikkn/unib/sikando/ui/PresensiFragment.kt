/*
 * Shows one student's attendance records and lets a logged-in student submit attendance tagged
 * with a reverse-geocoded address. The student number comes from the fragment arguments, but a
 * "Mahasiswa" login replaces it with the stored student's number, and any other login hides the
 * submit button. PresensiViewModel's LiveData fills the header and the list, and swipe-to-refresh
 * asks it to reload. A submit tap needs both location permissions, then fetches the current
 * location, turns it into an address and passes the address to putPresensi.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.PresensiAdapter
import ac.id.sikkn.unib.sikando.databinding.FragmentPresensiBinding
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.tools.Widget
import ac.id.sikkn.unib.sikando.viewmodel.PresensiViewModel

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.Gson

import java.io.IOException

class PresensiFragment : Fragment() {
    private lateinit var binding: FragmentPresensiBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var loading: AlertDialog
    private lateinit var sp: SP

    /**
     * Starts empty and keeps that value when the arguments lack "npm" or when a "Mahasiswa" login
     * has no stored student.
     */
    internal var npm = ""
    internal val pvm: PresensiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("npm")?.let { v -> npm = v }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPresensiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sp = SP(requireContext())
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        loading = Widget.loading(requireContext())

        // Only the exact string "Mahasiswa" keeps the submit button. Other logins only view the
        // records of the npm that came in the arguments.
        if (sp.jenisLogin() == "Mahasiswa") {
            val mhs = sp.loadMhs()
            npm = mhs?.mhsNim ?: ""
        } else binding.btnPresensi.hide()

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. It
        // ends the refresh spinner on every emission, even a null one, and a null value leaves the
        // previous list shown.
        pvm.livePresensi(requireContext(), npm).observe(viewLifecycleOwner) {
            binding.swipeToRefresh.isRefreshing = false
            it?.let {
                Log.i("Data", Gson().toJson(it))
                binding.npm.text = it.npm
                binding.nama.text = it.nama

                // A new layout manager and a new adapter are set on each emission, so the whole
                // list is rebuilt rather than updated.
                binding.recyclerPresensi.layoutManager = LinearLayoutManager(context)
                binding.recyclerPresensi.adapter = PresensiAdapter(it.presensi)
            }
        }
        // The spinner is cleared only in the observer above, so it stays on until livePresensi
        // emits again.
        binding.swipeToRefresh.setOnRefreshListener { pvm.getPresensi(requireContext(), npm) }

        binding.btnPresensi.setOnClickListener {
            // When a permission is missing, the tap only asks for it. The permission callback does
            // not retry, so the user must tap again after granting.
            if (isPermissionGranted()) {
                // This dialog is separate from the loading field. It is passed to putPresensi on
                // success and is not dismissed here on that path.
                // The listeners use the context of the tap, as the fragment may be detached by
                // the time the location comes.
                val context = requireContext()
                val loading = Widget.loading(context)
                loading.show()

                // The cancellation token is null. A success can still deliver a null location,
                // which ends in the same message as a failed lookup.
                fusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY, null
                ).addOnSuccessListener {
                    val geocoder = Geocoder(context)
                    // Only the first address match is requested. Without a fix, or when the lookup
                    // fails or finds no address, nothing is submitted and the user is told.
                    val alamat = try {
                        it?.let { geocoder.getFromLocation(it.latitude, it.longitude, 1) }
                    } catch (e: IOException) {
                        null
                    }

                    if (alamat.isNullOrEmpty()) {
                        loading.dismiss()
                        Widget.informasi(
                            context,
                            "Lokasi Gagal",
                            "Gagal meminta lokasi terbaru saat ini"
                        )
                    } else pvm.putPresensi(context, npm, alamat, loading)
                }.addOnFailureListener {
                    // A location failure gives the same message as a missing address, so the user
                    // cannot tell the two cases apart.
                    loading.dismiss()
                    Widget.informasi(
                        context,
                        "Lokasi Gagal",
                        "Gagal meminta lokasi terbaru saat ini"
                    )
                }
            } else request.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Both permissions must be granted. For example, if the user allows only approximate location,
     * this returns false and the next tap asks again.
     */
    private fun isPermissionGranted(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The launcher is registered as a field initializer because the fragment must register it
     * before it reaches STARTED.
     */
    private val request =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.entries.all { it.value }
            // all() on an empty map is true. A request that returns no entries therefore shows no
            // message.
            if (!granted) {
                Widget.informasi(
                    requireContext(),
                    "Permintaan Izin",
                    "Izin membaca penyimpanan tidak diberikan."
                )
            }
        }
}
