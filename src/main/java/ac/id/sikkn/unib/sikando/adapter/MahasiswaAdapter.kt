/*
 * Recycler adapter that shows one student row per MahasiswaItem and hands the NavController to
 * each row when it is bound. Unlike the search and report lists it has no placeholder, so an empty
 * list shows no rows.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.data.MahasiswaItem
import ac.id.sikkn.unib.sikando.databinding.ItemMahasiswaBinding
import ac.id.sikkn.unib.sikando.viewholder.MahasiswaViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

class MahasiswaAdapter(
    private val nav: NavController,
    val items: List<MahasiswaItem>
) : RecyclerView.Adapter<MahasiswaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MahasiswaViewHolder {
        val binding = ItemMahasiswaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MahasiswaViewHolder(binding)
    }

    /**
     * nav is passed at bind time; the holder is built from the binding alone.
     */
    override fun onBindViewHolder(holder: MahasiswaViewHolder, position: Int) {
        holder.set(nav, items[position])
    }

    override fun getItemCount(): Int = items.size
}
