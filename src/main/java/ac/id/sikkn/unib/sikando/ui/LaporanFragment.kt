/*
 * Shows one village group's uploaded report documents and lets a student upload new ones to
 * Firebase Storage. The group id comes either from the fragment arguments or, when none is given,
 * from the student saved in SP. The view model supplies the group header and document list through
 * live data, which the fragment observes. Uploads go through FileBottomSheet, which calls back
 * into fileInterface; that callback stores the file and then registers its URL through the view
 * model.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.LaporanAdapter
import ac.id.sikkn.unib.sikando.databinding.FragmentLaporanBinding
import ac.id.sikkn.unib.sikando.tools.FileInterface
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.tools.TanggapanInterface
import ac.id.sikkn.unib.sikando.tools.Utils
import ac.id.sikkn.unib.sikando.tools.Widget
import ac.id.sikkn.unib.sikando.viewmodel.DokumenViewModel

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LaporanFragment : Fragment() {
    /**
     * Set in onCreateView; the upload listeners also touch it, so they assume the view still
     * exists when they fire.
     */
    internal lateinit var binding: FragmentLaporanBinding
    private lateinit var storage: FirebaseStorage
    private val dvm: DokumenViewModel by viewModels()
    /**
     * Empty means no group argument was given, which onViewCreated treats as the student's own
     * group.
     */
    internal var idDesa = ""
    /**
     * Category key passed to every view-model call, so all loads, responses and uploads here use
     * the report set.
     */
    internal val from = "laporan"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Filled only by newInstance; a missing key leaves idDesa empty.
            it.getString(KELOMPOK)?.let { kelompok -> idDesa = kelompok }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLaporanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before any upload, since fileInterface reads this lateinit field.
        storage = Firebase.storage("gs://lppm")

        if(idDesa.isEmpty()){
            val mhs = SP(requireContext()).loadMhs()
            idDesa = mhs?.idDesa.toString()
        }else{
            // With an explicit group the upload button is hidden, so uploads start only from the
            // student's own view.
            binding.addLaporan.hide()
        }

        binding.addLaporan.setOnClickListener {
            FileBottomSheet("Laporan", fileInterface).show(parentFragmentManager, FileBottomSheet.TAG)
        }

        Log.i("Laporan", idDesa)
        dvm.livedokumen(requireContext(), idDesa, from).observe(viewLifecycleOwner, Observer { laporan ->
            binding.swipeToRefresh.isRefreshing = false
            if(laporan!=null){
                Log.i("Data", Gson().toJson(laporan))
                binding.nama.text = "${laporan.noKel} ${laporan.desa}"
                binding.letak.text = "${laporan.kecamatan}, ${laporan.kabupaten}"

                // A new layout manager and adapter are built on each emission rather than updating
                // the old adapter.
                binding.recyclerLaporan.layoutManager = LinearLayoutManager(context)
                binding.recyclerLaporan.adapter = LaporanAdapter(object : TanggapanInterface{
                    override fun tanggapan(idDokumen: String?, status: String, keterangan: String) {
                        // Responses are sent with this fragment's group and category, so the view
                        // model can reload the same list.
                        dvm.tanggapan(requireContext(), idDokumen, status, keterangan, idDesa, from)
                    }
                }, laporan.dokumen)
            }
        })
        binding.swipeToRefresh.setOnRefreshListener {
            // Only requests new data; the observer above updates the list and clears the spinner.
            dvm.getdokumen(requireContext(), idDesa, from)
        }
    }

    /**
     * Initialised at construction, so it is ready before the bottom sheet can call it.
     */
    private val fileInterface = object : FileInterface{
        // The listeners use the context of the moment of sending, so the upload still ends and is
        // recorded after the user leaves the screen.
        override fun callback(judul: String, jenis: String, uri: Uri) {
            val context = requireContext()
            val ext = "."+Utils.getFileExtFromUri(requireContext(), uri)
            val mhs = SP(requireContext()).loadMhs()
            // The name is the NIM, the title with underscores and a 14-digit time stamp, e.g.
            // "Laporan Akhir" with ".pdf" gives "<nim>_Laporan_Akhir_<stamp>.pdf". The final
            // replace also covers spaces in the NIM or extension.
            val filename = "${mhs?.mhsNim}_${judul.replace(" ", "_")}_${SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().time)}${ext}".replace(" ", "_")

            val reference = storage.getReference().child("dokumen/${filename}")
            val uploadTask = reference.putFile(uri)
            binding.progressHorizontal.show()
            uploadTask.addOnSuccessListener {
                // Builds the public URL from the bucket name and object path.
                val url = "https://" + it.storage.bucket + ".storage.googleapis.com" + it.storage.path
                Log.i("LinkFile", url)
                binding.progressHorizontal.hide()
                val mhs = SP(context).loadMhs()
                // Uses the stored student's group, not idDesa, so the record goes to the
                // uploader's own group.
                dvm.putdokumen(context, mhs?.mhsNim.toString(), mhs?.idDesa.toString(), url, judul, jenis, "dpl", from)
            }.addOnFailureListener {
                Widget.informasi(context, "Unggah gagal", it.message.toString()).show()
                binding.progressHorizontal.hide()
            }.addOnProgressListener {taskSnapShot ->
                // Multiply first so the integer division does not truncate to zero
                val progress = (100 * taskSnapShot.bytesTransferred) / taskSnapShot.totalByteCount
                binding.progressHorizontal.progress = progress.toInt()
            }
        }
    }

    companion object {
        const val KELOMPOK = "kelompok"

        @JvmStatic
        fun newInstance(kelompok: String) =
            LaporanFragment().apply {
                arguments = Bundle().apply {
                    putString(KELOMPOK, kelompok)
                }
            }
    }
}
