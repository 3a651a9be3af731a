/*
 * Recycler adapter for a diary list that shows a diary row per item, or one placeholder row when
 * the list is empty. getItemCount and getItemViewType agree on the empty case (count 1, type 0),
 * so onCreateViewHolder builds an EmptyViewHolder, and onBindViewHolder skips it without reading
 * the empty list.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.data.DiaryItem
import ac.id.sikkn.unib.sikando.databinding.ItemDiaryBinding
import ac.id.sikkn.unib.sikando.databinding.ItemEmptyBinding
import ac.id.sikkn.unib.sikando.viewholder.DiaryViewHolder
import ac.id.sikkn.unib.sikando.viewholder.EmptyViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DiaryAdapter(
    val items: List<DiaryItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = if (items.isEmpty()) 1 else items.size

    /**
     * The type depends only on whether the list is empty, not on position, so every row has type 1
     * when there are items.
     */
    override fun getItemViewType(position: Int): Int =
        if (items.isNotEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemDiaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DiaryViewHolder(binding)
        } else {
            val binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is DiaryViewHolder -> {
                holder.set(items[position])
            }
        }
    }
}
