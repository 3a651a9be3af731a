/*
 * Lists DokumenItem rows in a RecyclerView, or one placeholder row when the list is empty.
 * getItemViewType picks type 0 or 1 from the whole list, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills only document rows.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.data.DokumenItem
import ac.id.sikkn.unib.sikando.databinding.ItemEmptyBinding
import ac.id.sikkn.unib.sikando.databinding.ItemSuratBinding
import ac.id.sikkn.unib.sikando.viewholder.EmptyViewHolder
import ac.id.sikkn.unib.sikando.viewholder.SuratViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SuratAdapter(val items : List<DokumenItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // An empty list still shows one row: the empty placeholder
    override fun getItemCount(): Int {
        return if(items.isEmpty()) 1 else items.size
    }

    /**
     * The type depends only on emptiness, never on position: every row is type 1 when items exist,
     * and the lone row is type 0 otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if(items.isEmpty()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1)
            SuratViewHolder(
                ItemSuratBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        else
            EmptyViewHolder(
                ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder has nothing to bind, so an empty list never reaches items[0].
        if(holder is SuratViewHolder)
            holder.set(items[position])
    }
}
