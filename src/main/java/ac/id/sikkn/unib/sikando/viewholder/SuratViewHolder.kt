/*
 * Binds one letter row with the reformatted time, npm with title, destination and a fixed type
 * label, plus a popup menu on the menu button. The menu is always the student document menu, whose
 * lihat entry opens namaFile as a URI in whatever app handles it.
 */
package ac.id.sikkn.unib.sikando.viewholder

import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.data.DokumenItem
import ac.id.sikkn.unib.sikando.databinding.ItemSuratBinding
import android.content.Intent
import android.net.Uri
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

class SuratViewHolder(private val binding: ItemSuratBinding) : RecyclerView.ViewHolder(binding.root) {
    fun set(item: DokumenItem) {
        binding.apply {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("in_ID"))
            val tanggal = sdf.parse(item.waktu ?: "")
            binding.tanggal.text = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale("in_ID")).format(tanggal!!)
            binding.judul.text = item.npm+" : "+item.judul
            binding.tujuan.text = item.tujuan
            // This label is fixed text and is not read from the item, unlike the type shown on the
            // report row.
            binding.jenis.text = "Surat Mahasiswa"

            binding.menuItem.setOnClickListener {
                val popupMenu = PopupMenu(binding.root.context, it)
                popupMenu.inflate(R.menu.menu_dokumen_mahasiswa)

                popupMenu.show()
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.lihat -> {
                            val intent = Intent(Intent.ACTION_VIEW,Uri.parse(item.namaFile))
                            it.context.startActivity(intent)
                        }
                    }
                    // Any picked entry, including ones other than lihat, is reported as handled.
                    true
                }
            }
        }
    }
}
