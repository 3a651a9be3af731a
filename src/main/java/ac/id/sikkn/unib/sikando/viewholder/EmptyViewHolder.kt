package ac.id.sikkn.unib.sikando.viewholder

import ac.id.sikkn.unib.sikando.databinding.ItemEmptyBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The placeholder row shown when a list has no items; it has nothing to bind.
 */
class EmptyViewHolder(binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
