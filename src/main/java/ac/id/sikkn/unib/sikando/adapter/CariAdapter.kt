/*
 * Recycler adapter for search results that mixes student rows and village rows, chosen per item by
 * its jenis string, and shows one placeholder row when the list is empty. getItemViewType maps
 * each item to a type number, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder. Both holders keep the shared NavController in their popup
 * menu listeners, and each opens a detail screen with the item's col1 as the bundle argument.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.data.DataCari
import ac.id.sikkn.unib.sikando.databinding.ItemCariDesaBinding
import ac.id.sikkn.unib.sikando.databinding.ItemEmptyBinding
import ac.id.sikkn.unib.sikando.databinding.ItemMahasiswaBinding
import ac.id.sikkn.unib.sikando.viewholder.EmptyViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

/**
 * items is read as given; an empty list still yields one row so the placeholder appears.
 */
class CariAdapter(
    val nav: NavController,
    val items: List<DataCari>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType numbers come from getItemViewType: 1 is a student row, 2 is a village row, and
     * anything else (0) is the placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            1 -> {
                val binding = ItemMahasiswaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CariMahasiswaViewHolder(binding)
            }
            2 -> {
                val binding = ItemCariDesaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CariDesaViewHolder(binding)
            }
            else -> {
                val binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }

    /**
     * Emptiness is checked first because position 0 still exists for an empty list (see
     * getItemCount), and items[0] would throw. Example: jenis "desa" gives 2, while any other
     * string such as "other" gives 0, so that real item is drawn as a placeholder row.
     */
    override fun getItemViewType(position: Int): Int =
        if (items.isEmpty()) 0 else if (items[position].jenis == "mahasiswa") 1 else if (items[position].jenis == "desa") 2 else 0

    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder matches no branch and gets no data, so items is never indexed for the
        // placeholder row.
        when(holder){
            is CariDesaViewHolder -> {
                holder.set(nav, items[position])
            }
            is CariMahasiswaViewHolder -> {
                holder.set(nav, items[position])
            }
        }
    }

    class CariDesaViewHolder(val binding: ItemCariDesaBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * col6 fills noKel, col2 and col3 joined by ", " fill desa, and col4 and col5 joined by a
         * space fill dpl.
         */
        fun set(nav: NavController, item: DataCari) {
            binding.apply {
                noKel.text = item.col6
                desa.text = item.col2 + ", " + item.col3
                dpl.text = item.col4 + " " + item.col5

                // A new PopupMenu is built on every tap and anchored to the tapped view. The
                // listener is attached right after show, on the same main-thread pass, so it is in
                // place before any choice is made.
                menuItem.setOnClickListener {
                    val popupMenu = PopupMenu(root.context, it)
                    popupMenu.inflate(R.menu.menu_popup_desa)
                    popupMenu.show()

                    // All three entries pass col1 under the key "kelompok". Returning true marks
                    // every click as handled, including ids not listed here.
                    popupMenu.setOnMenuItemClickListener { pop ->
                        when(pop.itemId){
                            R.id.kelompok -> {
                                nav.navigate(R.id.mahasiswaFragment, bundleOf("kelompok" to item.col1))
                            }
                            R.id.laporan -> {
                                nav.navigate(R.id.laporanFragment, bundleOf("kelompok" to item.col1))
                            }
                            R.id.surat -> {
                                nav.navigate(R.id.suratFragment, bundleOf("kelompok" to item.col1))
                            }
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
            }
        }
    }

    class CariMahasiswaViewHolder(val binding: ItemMahasiswaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun set(nav: NavController, item: DataCari) {
            binding.apply {
                // In this row col1 is shown as the npm and col2 as the name.
                nama.text = item.col2
                npm.text = item.col1

                gender.apply {
                    // The match ignores case, so "L" or "l" gets the male colour and icon; any
                    // other value, empty included, gets the female style.
                    if (item.col3.equals("L", true)) {
                        setBackgroundColor(root.context.resources.getColor(R.color.male, root.context.theme))
                        setImageResource(R.drawable.ic_male)
                    } else {
                        setBackgroundColor(root.context.resources.getColor(R.color.female, root.context.theme))
                        setImageResource(R.drawable.ic_female)
                    }
                }

                menuItem.setOnClickListener {
                    val popupMenu = PopupMenu(root.context, it)
                    popupMenu.inflate(R.menu.menu_popup_mahasiswa)
                    popupMenu.show()

                    popupMenu.setOnMenuItemClickListener { pop ->
                        when(pop.itemId){
                            // Each entry passes col1 under the key "npm" to its destination.
                            R.id.diary -> nav.navigate(R.id.forumFragment, bundleOf("npm" to item.col1))
                            R.id.rincian -> nav.navigate(R.id.informasiMahasiswaFragment, bundleOf("npm" to item.col1))
                            R.id.presensi -> nav.navigate(R.id.presensiFragment, bundleOf("npm" to item.col1))
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
            }
        }
    }
}
