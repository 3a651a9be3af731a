/*
 * Shows the diary list for one npm value. onCreate takes npm from the fragment arguments.
 * onViewCreated then replaces it with the stored student's mhsNim when the login type is
 * "Mahasiswa", and otherwise hides the diary button. That same npm drives the view model's
 * LiveData, swipe-to-refresh reloads through getDiary, and entries sent with kirimDiary from the
 * bottom sheet.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.DiaryAdapter
import ac.id.sikkn.unib.sikando.databinding.FragmentForumBinding
import ac.id.sikkn.unib.sikando.tools.DiaryInterface
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.tools.Widget
import ac.id.sikkn.unib.sikando.viewmodel.DiaryViewModel

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

class ForumFragment : Fragment() {

    private lateinit var binding: FragmentForumBinding
    private var loading: AlertDialog? = null
    private lateinit var sp: SP
    /**
     * Stays empty until it is set from the arguments or the stored login. An empty value is passed
     * to the view model as it is.
     */
    private var npm = ""
    private val dvm: DiaryViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForumBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs before onViewCreated, so a "Mahasiswa" login later overwrites this argument
            // value.
            it.getString("npm")?.let { value -> npm = value }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sp = SP(requireContext())
        loading = Widget.loading(requireContext())
        if (sp.jenisLogin() == "Mahasiswa") {
            val mhs = sp.loadMhs()
            // If no student is stored, npm becomes empty instead of keeping the argument value.
            npm = mhs?.mhsNim ?: ""
        } else {
            binding.btnDiary.hide()
        }
        val data = dvm.liveDiary(requireContext(), npm)
        data.observe(viewLifecycleOwner) {
            // The refresh spinner stops on every emission, null ones included.
            binding.swipeToRefresh.isRefreshing = false
            if (it != null) {
                Log.i("Data", Gson().toJson(it))
                binding.apply {
                    this.npm.text = it.npm
                    this.nama.text = it.nama
                    // Each non-null emission builds a new layout manager and adapter, replacing
                    // the previous list.
                    recyclerDiary.layoutManager = LinearLayoutManager(context)
                    recyclerDiary.adapter = DiaryAdapter(it.diary)
                }
            }
        }
        binding.swipeToRefresh.setOnRefreshListener {
            dvm.getDiary(requireContext(), npm)
        }
        binding.btnDiary.setOnClickListener {
            // The callback passes the sheet's title and text to kirimDiary, which sends them with
            // the current npm.
            DiaryBottomSheet(object : DiaryInterface{
                override fun putDiary(judul: String, diary: String) {
                    kirimDiary(judul, diary)
                }
            })
                .show(parentFragmentManager, DiaryBottomSheet.TAG)
        }
    }

    fun kirimDiary(judul: String, diary: String) {
        dvm.putDiary(requireContext(), judul, diary, npm)
    }

    private fun isPermissionGranted(): Boolean {
        // True only when both coarse and fine location are granted. If either is missing, the
        // result is false.
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
