/*
 * Recycler adapter for a grading list with one row per MahasiswaItem, each bound with the shared
 * NilaiInterface callback. There is no placeholder type, so an empty list shows nothing.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.data.MahasiswaItem
import ac.id.sikkn.unib.sikando.databinding.ItemMahasiswaNilaiBinding
import ac.id.sikkn.unib.sikando.tools.NilaiInterface
import ac.id.sikkn.unib.sikando.viewholder.NilaiViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NilaiAdapter(
    val nilaiInterface: NilaiInterface,
    val items: List<MahasiswaItem>
) : RecyclerView.Adapter<NilaiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NilaiViewHolder {
        val binding = ItemMahasiswaNilaiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NilaiViewHolder(binding)
    }

    /**
     * The callback is handed over on each bind, not when the holder is built, so holders from
     * onCreateViewHolder carry only the binding.
     */
    override fun onBindViewHolder(holder: NilaiViewHolder, position: Int) {
        holder.set(nilaiInterface, items[position])
    }

    override fun getItemCount(): Int = items.size
}
