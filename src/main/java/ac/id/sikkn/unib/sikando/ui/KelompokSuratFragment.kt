/*
 * Builds the same tab-and-pager screen as the student group screen, but KelompokPager is created
 * in SURAT mode, so only the kind of page differs. The stored DPL record is read in onViewCreated.
 * Without a record, the pager and tabs stay empty.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.KelompokPager
import ac.id.sikkn.unib.sikando.databinding.FragmentKelompokSuratBinding
import ac.id.sikkn.unib.sikando.tools.SP
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator

class KelompokSuratFragment : Fragment() {

    private lateinit var binding: FragmentKelompokSuratBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKelompokSuratBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        val sp = SP(context)
        val dpl = sp.loadDpl()

        dpl?.let {
            // noKel and idDesa are each split on single spaces into lists that are handed to the
            // pager in that order. The number of tabs follows the item count that KelompokPager
            // reports.
            binding.pager2.adapter = KelompokPager( this,
                dpl.noKel.toString().split(" "),
                dpl.idDesa.toString().split(" "),
                KelompokPager.SURAT)

            TabLayoutMediator(
                binding.tabKelompok, binding.pager2
            ) { tab, position ->
                tab.text = dpl.noKel.toString().split(" ")[position]
            }.attach()
        }

    }

}
