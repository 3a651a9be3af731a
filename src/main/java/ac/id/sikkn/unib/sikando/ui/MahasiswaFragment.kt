/*
 * Shows one group's details and its student list, keyed by an id string read from the fragment
 * arguments. newInstance stores that id under KELOMPOK, onCreate copies it into idDesa, and
 * onViewCreated hands it to KelompokViewModel. Every value from liveKelompok fills the header
 * texts and rebuilds the list adapter. Pull-to-refresh calls getKelompok with the same id, and the
 * nilai button forwards the id to nilaiFragment.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.adapter.MahasiswaAdapter
import ac.id.sikkn.unib.sikando.data.MahasiswaItem
import ac.id.sikkn.unib.sikando.databinding.FragmentMahasiswaBinding
import ac.id.sikkn.unib.sikando.viewmodel.KelompokViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

class MahasiswaFragment : Fragment() {

    private lateinit var binding: FragmentMahasiswaBinding

    private val kvm: KelompokViewModel by viewModels()

    private var idDesa: String = ""
    /**
     * One list instance is kept for the fragment's life and is cleared and refilled on each
     * emission before a new adapter wraps it.
     */
    private val mahasiswa = arrayListOf<MahasiswaItem>()

    companion object {
        const val KELOMPOK = "kelompok"

        @JvmStatic
        fun newInstance(kelompok: String) =
            MahasiswaFragment().apply {
                arguments = Bundle().apply {
                    putString(KELOMPOK, kelompok)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the argument or its value is missing, idDesa keeps its initial value.
            it.getString(KELOMPOK)?.let { data ->
                idDesa = data
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMahasiswaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the callback never touches a binding from an old view.
        kvm.liveKelompok(context, idDesa).observe(viewLifecycleOwner) {
            // The refresh spinner stops on every emission, even when the value is null and the
            // screen is left unchanged.
            binding.swipeToRefresh.isRefreshing = false
            if (it != null) {
                mahasiswa.clear()
                mahasiswa.addAll(it.mahasiswa)
                // For example, noKel "3" and desa "Maju" display as "3 Maju".
                binding.nama.text = it.noKel + " " + it.desa
                binding.letak.text = it.kecamatan + ", " + it.kabupaten
                binding.recyclerMahasiswa.layoutManager = LinearLayoutManager(this@MahasiswaFragment.context)
                binding.recyclerMahasiswa.adapter = MahasiswaAdapter(findNavController(), mahasiswa)
            }
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // The return value is ignored here; the screen changes only when the observer above
            // receives a value.
            kvm.getKelompok(requireContext(), idDesa)
        }

        binding.nilai.setOnClickListener {
            findNavController().navigate(
                R.id.nilaiFragment,
                bundleOf(MahasiswaFragment.KELOMPOK to idDesa)
            )
        }
    }
}
