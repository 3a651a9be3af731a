/*
 * Shows a group's letter documents and lets a student upload a new one to Firebase Storage. A
 * group id passed in the arguments hides the add button. Without one, the group comes from the
 * student saved in SP. Choosing a file in FileBottomSheet calls fileInterface, which uploads the
 * file under dokumen/ and then records its link through dvm.putdokumen. The list comes from
 * dvm.livedokumen and is reloaded on swipe through dvm.getdokumen.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.SuratAdapter
import ac.id.sikkn.unib.sikando.databinding.FragmentSuratBinding
import ac.id.sikkn.unib.sikando.tools.FileInterface
import ac.id.sikkn.unib.sikando.tools.SP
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SuratFragment : Fragment() {

    lateinit var binding: FragmentSuratBinding
    private lateinit var storage: FirebaseStorage

    /**
     * viewModels() scopes the model to this fragment, so the observed list, swipe reloads and
     * uploads share one instance.
     */
    internal val dvm : DokumenViewModel by viewModels()
    /**
     * The same category goes to livedokumen, getdokumen and putdokumen, so uploads are saved under
     * the category this list reads.
     */
    val from: String = "surat"
    private var idDesa : String = ""

    private val fileInterface: FileInterface = object : FileInterface {
        override fun callback(judul: String, jenis: String, uri: Uri) {
            // The listeners use the context of the moment of sending, so the upload still ends
            // and is recorded after the user leaves the screen.
            val context = requireContext()
            val extension = ".${Utils.getFileExtFromUri(requireContext(), uri)}"
            // For the title "Surat Tugas" the name becomes nim_Surat_Tugas_ followed by a
            // yyyyMMddHHmmss stamp and the extension. The stamp has one-second precision, so
            // repeated uploads of one title get different names.
            val name = "${SP(requireContext()).loadMhs()?.mhsNim}_${judul.replace(" ", "_")}_${SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().time)}$extension"
                .replace(" ", "_")
            val uploadTask = storage.reference.child("dokumen/$name").putFile(uri)
            binding.progressHorizontal.show() // Show progress
            uploadTask.addOnSuccessListener { taskSnapshot ->
                val downloadUrl = "https://${taskSnapshot.storage.bucket}.storage.googleapis.com${taskSnapshot.storage.path}" // Link file
                Log.i("LinkFile", downloadUrl)
                binding.progressHorizontal.hide() // Hide progress
                val mhs = SP(context).loadMhs()
                dvm.putdokumen(context,mhs?.mhsNim.toString(),mhs?.idDesa.toString(), downloadUrl, judul, "surat",jenis,from)
            }.addOnFailureListener {
                Widget.informasi(
                    context,
                    "Unggah gagal",
                    "${it.message}"
                ).show()
                binding.progressHorizontal.hide() // Hide progress
            }.addOnProgressListener {
                // The value is converted to double before dividing, so the division keeps its
                // fraction: 512 of 2048 bytes gives 25 rather than 0.
                val progress = (100.0 * it.bytesTransferred / it.totalByteCount).toInt()
                binding.progressHorizontal.setProgress(progress)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only a non-null argument replaces the empty default, and onViewCreated reads an
            // empty value as the student's own group.
            it.getString(KELOMPOK)?.let { kelompok -> idDesa = kelompok }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuratBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The storage is set before the add button gets its listener, so fileInterface can always
        // reach it.
        storage = Firebase.storage("gs://storage-bucket.example")
        // Kondisi User
        if (idDesa.isEmpty()){
            idDesa = SP(requireContext()).loadMhs()?.idDesa.toString()
        } else {
            binding.addSurat.hide()
        }

        binding.addSurat.setOnClickListener {
            FileBottomSheet("Surat", fileInterface).show(parentFragmentManager, FileBottomSheet.TAG)
        }

        dvm.livedokumen(requireContext(), idDesa, from).observe(viewLifecycleOwner) {
            // The spinner stops on every emission, including a null one.
            binding.swipeToRefresh.isRefreshing = false
            if (it != null){
                binding.nama.text = "${it.noKel} ${it.desa}"
                binding.letak.text = "${it.kecamatan}, ${it.kabupaten}"
                // Every non-null emission sets a new layout manager and a new SuratAdapter built
                // from that emission's document list.
                binding.recyclerSurat.layoutManager = LinearLayoutManager(context)
                binding.recyclerSurat.adapter = SuratAdapter(it.dokumen)
            }
        }

        binding.swipeToRefresh.setOnRefreshListener {

            dvm.getdokumen(requireContext(),idDesa, from)

        }

    }

    companion object {
        const val KELOMPOK = "kelompok"

        /**
         * The group id goes into the arguments instead of a constructor, so onCreate can read it
         * again after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(kelompok: String) =
            SuratFragment().apply {
                arguments = Bundle().apply {
                    putString(KELOMPOK, kelompok)
                }
            }
    }
}
