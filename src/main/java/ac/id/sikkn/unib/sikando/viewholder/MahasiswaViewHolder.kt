/*
 * Binds one student row showing name, npm and a gender badge, plus a popup menu whose entries
 * navigate to the detail, attendance or forum screen for that student. Every destination receives
 * the student's npm under the key npm, so those screens read it from their arguments.
 */
package ac.id.sikkn.unib.sikando.viewholder

import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.data.MahasiswaItem
import ac.id.sikkn.unib.sikando.databinding.ItemMahasiswaBinding
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

class MahasiswaViewHolder(private val binding: ItemMahasiswaBinding) : RecyclerView.ViewHolder(binding.root) {

    fun set(nav: NavController,item: MahasiswaItem) {
        binding.apply {
            binding.nama.text = item.nama
            binding.npm.text = item.npm
            // The comparison ignores case, so l and L both give the male colour and icon. Any
            // other value, including null, falls to the female branch.
            if(item.jk.equals("L", true)){
                binding.gender.setBackgroundColor(root.context.resources.getColor(R.color.male, root.context.theme))
                binding.gender.setImageResource(R.drawable.ic_male)
            }else{
                binding.gender.setBackgroundColor(root.context.resources.getColor(R.color.female, root.context.theme))
                binding.gender.setImageResource(R.drawable.ic_female)
            }

            // The listener captures this item and is replaced on each set call, so a recycled row
            // opens the menu for the student it shows now.
            binding.menuItem.setOnClickListener {
                val popupMenu = PopupMenu(binding.root.context, it)
                popupMenu.inflate(R.menu.menu_popup_mahasiswa)
                popupMenu.show()
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.rincian -> {
                            nav.navigate(R.id.informasiMahasiswaFragment, bundleOf("npm" to item.npm))
                        }
                        R.id.presensi -> {
                            nav.navigate(R.id.presensiFragment, bundleOf("npm" to item.npm))
                        }
                        R.id.diary -> {
                            nav.navigate(R.id.forumFragment, bundleOf("npm" to item.npm))
                        }
                    }
                    true
                }
            }
        }
    }
}
