/*
 * Shows one student's profile fields and diary list, fetched through the view model for a student
 * number (npm). The npm comes first from the fragment's arguments in onCreate, and onViewCreated
 * replaces it with the logged-in student's own number when the stored login type is "Mahasiswa".
 * The LiveData observer fills every field and rebuilds the diary list on each emission.
 * Pull-to-refresh asks the view model to fetch the same npm again, and each emission stops the
 * refresh spinner.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.DiaryAdapter
import ac.id.sikkn.unib.sikando.databinding.FragmentInformasiMahasiswaBinding
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.tools.Widget
import ac.id.sikkn.unib.sikando.viewmodel.InformasiMahasiswaViewModel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

class InformasiMahasiswaFragment : Fragment() {
    private lateinit var binding: FragmentInformasiMahasiswaBinding
    private var loading: AlertDialog? = null
    private lateinit var sp: SP
    /**
     * Stays empty when there is no "npm" argument and the login is not a student one.
     */
    private var npm: String = ""
    private val imvm: InformasiMahasiswaViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInformasiMahasiswaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        arguments?.let { 
            // Only a non-null "npm" argument overwrites the default.
            it.getString("npm")?.let { npmArg -> npm = npmArg }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sp = SP(requireContext())
        loading = Widget.loading(requireContext())
        // A student session always views its own record, whatever argument was passed; a missing
        // stored student or NIM falls back to an empty npm. Only this branch makes the logout
        // button visible.
        if (sp.jenisLogin() == "Mahasiswa"){
            npm = sp.loadMhs()?.mhsNim?: ""
            binding.logout.visibility = View.VISIBLE
        }
        // Tied to viewLifecycleOwner so the observer stops with the view; every emission, null
        // included, ends the refresh spinner.
        imvm.liveMahasiswa(requireContext(), npm).observe(viewLifecycleOwner){ mahasiswa->
            binding.swipeToRefresh.isRefreshing = false
            mahasiswa?.let {
                binding.npm.setText(it.npm)
                binding.nama.setText(it.nama)
                binding.prodi.setText(mahasiswa.prodi)
                binding.fakultas.setText(mahasiswa.fakultas)
                binding.kontak.setText(mahasiswa.kontak)
                binding.email.setText(mahasiswa.email)
                // Joins the location as village, district and regency, e.g. "Desa A, Kec B, Kab
                // C".
                binding.desa.setText("${mahasiswa.namaDesa}, ${mahasiswa.kecamatan}, ${mahasiswa.kabupaten}")
                binding.dpl.setText(mahasiswa.namaDpl)

                // A new layout manager and adapter are set on every emission, so the diary list is
                // replaced wholesale.
                binding.recyclerDiary.layoutManager = LinearLayoutManager(context)
                binding.recyclerDiary.adapter = DiaryAdapter(it.diary)
                // Leaves the app by sending the user to the launcher home screen
                binding.logout.setOnClickListener { v ->
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    // The logout listener is set only once a non-null student has arrived, and it
                    // is set again on later emissions.
                    startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(startMain)
                }
            }
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // Uses npm as it stands when the user pulls, which is already the student's own number
            // for a student login.
            imvm.getMahasiswa(requireContext(), npm)
        }
    }

}
