/*
 * Shows a fixed list of PresensiItem rows in a RecyclerView, one row per item; each row is an
 * inflated ItemPresensiBinding wrapped in a PresensiViewHolder and filled by its set.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.data.PresensiItem
import ac.id.sikkn.unib.sikando.databinding.ItemPresensiBinding
import ac.id.sikkn.unib.sikando.viewholder.PresensiViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PresensiAdapter(val items: List<PresensiItem>) :
    RecyclerView.Adapter<PresensiViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresensiViewHolder {
        return PresensiViewHolder(
            ItemPresensiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PresensiViewHolder, position: Int) {
        // Position runs from 0 to items.size - 1, matching getItemCount, so indexing cannot
        // overrun.
        holder.set(items[position])
    }

    override fun getItemCount() = items.size
}
