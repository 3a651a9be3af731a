/*
 * Search screen: it observes the results that CariViewModel returns for the current query and
 * shows them in a list. The search button, the field's clear icon and swipe-to-refresh each set
 * the query in cariString and call doCari, which asks the view model again. Only the observer
 * stops the refresh spinner and rebinds the list.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.adapter.CariAdapter
import ac.id.sikkn.unib.sikando.databinding.FragmentCariBinding
import ac.id.sikkn.unib.sikando.viewmodel.CariViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

class CariFragment : Fragment() {
    private lateinit var binding : FragmentCariBinding
    private val cvm: CariViewModel by viewModels()
    /**
     * Lives on the fragment rather than on its view, so a recreated view starts observing with the
     * last query.
     */
    var cariString = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCariBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = cvm.livecari(requireContext(), cariString)
        data.observe(viewLifecycleOwner, Observer { cari ->
            binding.swipeToRefresh.isRefreshing = false
            // Each emission builds a fresh layout manager and adapter over the whole new list.
            binding.recyclerCari.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerCari.adapter = CariAdapter(findNavController(), cari)

        })

        binding.swipeToRefresh.setOnRefreshListener {
            doCari()
        }

        binding.cariLayout.setEndIconOnClickListener {
            cariString = ""
            binding.cari.setText("")
            doCari()
        }

        binding.btnCari.setOnClickListener {
            cariString =  binding.cari.text.toString()
            doCari()
        }
    }

    fun doCari() {
        cvm.getcari(requireContext(), cariString)
    }

}
