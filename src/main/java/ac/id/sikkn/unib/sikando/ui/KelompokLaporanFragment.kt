/*
 * Shows the stored DPL's groups as swipeable tabs, each page built by KelompokPager in LAPORAN
 * mode. Group numbers and village ids are stored as space-separated strings and split into lists
 * passed in the same order. Tab labels come from the same split of group numbers, indexed by page
 * position.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.KelompokPager
import ac.id.sikkn.unib.sikando.databinding.FragmentKelompokLaporanBinding
import ac.id.sikkn.unib.sikando.tools.SP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator

class KelompokLaporanFragment : Fragment() {
    private lateinit var binding:FragmentKelompokLaporanBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKelompokLaporanBinding.inflate(inflater,container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored DPL, no pager or tabs are set up.
        SP(requireContext()).loadDpl()?.let {

            binding.pager2.adapter = KelompokPager(
                this,
                "${it.noKel}".split(" "),
                "${it.idDesa}".split(" "), KelompokPager.LAPORAN)

            // Tab pos is labelled with the pos-th group number, so the pager must not report more
            // pages than that list has entries.
            TabLayoutMediator(binding.tabKelompok, binding.pager2){tab, pos->
                tab.text = "${it.noKel}".split(" ")[pos]
            }.attach()


        }

    }

}
