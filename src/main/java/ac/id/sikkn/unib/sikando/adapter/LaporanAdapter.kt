/*
 * Recycler adapter for report documents with the same empty-list handling as the diary list: one
 * placeholder row of type 0 when items is empty, otherwise one report row of type 1 per item. The
 * constructor's TanggapanInterface is passed into every LaporanViewHolder it creates, so all rows
 * share one callback object.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.data.DokumenItem
import ac.id.sikkn.unib.sikando.databinding.ItemEmptyBinding
import ac.id.sikkn.unib.sikando.databinding.ItemLaporanBinding
import ac.id.sikkn.unib.sikando.tools.TanggapanInterface
import ac.id.sikkn.unib.sikando.viewholder.EmptyViewHolder
import ac.id.sikkn.unib.sikando.viewholder.LaporanViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LaporanAdapter(
    val tanggapanInterface: TanggapanInterface,
    val items: List<DokumenItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int =
        if (items.isNotEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemLaporanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LaporanViewHolder(tanggapanInterface, binding)
        } else {
            val binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    /**
     * Only LaporanViewHolder is bound. The placeholder takes no data, so items is not read at
     * position 0 when it is empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LaporanViewHolder -> {
                holder.set(items[position])
            }
        }
    }
}
