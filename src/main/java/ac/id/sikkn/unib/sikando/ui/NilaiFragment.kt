package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.NilaiAdapter
import ac.id.sikkn.unib.sikando.data.MahasiswaItem
import ac.id.sikkn.unib.sikando.databinding.FragmentNilaiBinding
import ac.id.sikkn.unib.sikando.tools.NilaiInterface
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.viewmodel.KelompokViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson

/**
 * A simple [Fragment] subclass.
 * Use the [NilaiFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NilaiFragment : Fragment() {
    companion object {
        const val KELOMPOK = "kelompok"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param kelompok id of the group, stored in the arguments.
         * @return A new instance of fragment NilaiFragment.
         */
        @JvmStatic
        fun newInstance(kelompok: String) =
            NilaiFragment().apply {
                arguments = Bundle().apply {
                    putString(KELOMPOK, kelompok)
                }
            }
    }
    private lateinit var binding: FragmentNilaiBinding
    private val kvm: KelompokViewModel by viewModels()
    private var idDesa = ""
    val mahasiswa = ArrayList<MahasiswaItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The group id is stored as idDesa and defaults to an empty string when no argument is
            // given.
            it.getString(KELOMPOK)?.let { kel -> idDesa = kel }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNilaiBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches when the view is destroyed, so binding is not
        // touched afterward.
        kvm.liveKelompok(requireContext(), idDesa).observe(viewLifecycleOwner){ kel->
            binding.swipeToRefresh.isRefreshing = false
            // A null result still stops the refresh spinner but keeps the previous list and
            // labels.
            if (kel != null){
                // The list is refilled in place, so the setNilai callback and the save handler
                // keep seeing the same instance.
                mahasiswa.clear()
                mahasiswa.addAll(kel.mahasiswa)
                binding.nama.text = "${kel.noKel} ${kel.desa}"
                binding.letak.text = "${kel.kecamatan}, ${kel.kabupaten}"
                binding.recyclerMahasiswa.layoutManager = LinearLayoutManager(context)
                binding.recyclerMahasiswa.adapter = NilaiAdapter(object :
                    NilaiInterface{
                    override fun setNilai(npm: String, nilai: String) {
                        // single throws when no student or more than one student has this npm, so
                        // npm values must be unique within the list.
                        val mhs = mahasiswa.single { it.npm == npm }
                        val pos = mahasiswa.indexOf(mhs)
                        mhs.nilai = nilai
                        mahasiswa[pos] = mhs
                    }
                },mahasiswa)
            }
        }
        binding.swipeToRefresh.setOnRefreshListener {
            kvm.getKelompok(requireContext(), idDesa)
        }
        binding.batal.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.simpan.setOnClickListener {
            val array = ArrayList<Map<String, Any?>>()
            mahasiswa.forEach {mhs->
                array.add(mapOf("npm" to mhs.npm.toString(), "nilai" to mhs.nilai))
            }
            kvm.putNilai(requireContext(), Gson().toJson(array), SP(requireContext()).jenisLogin().toString(), idDesa)
        }
    }

}
