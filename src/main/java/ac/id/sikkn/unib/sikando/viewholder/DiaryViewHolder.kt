/*
 * Fills one diary row by converting the item's waktu from a year-first timestamp with seconds to a
 * day-first one cut to the minute, then showing it beside judul and diary.
 */
package ac.id.sikkn.unib.sikando.viewholder

import ac.id.sikkn.unib.sikando.data.DiaryItem
import ac.id.sikkn.unib.sikando.databinding.ItemDiaryBinding
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

class DiaryViewHolder(private val binding: ItemDiaryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun set(item: DiaryItem) {
        binding.apply {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("in_ID"))
            // A null waktu is parsed as an empty string instead of being passed on as null.
            val tanggal = sdf.parse(item.waktu ?: "")
            binding.tanggal.text = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale("in_ID")).format(tanggal!!)
            binding.judul.text = item.judul
            binding.diary.text = item.diary
        }
    }
}
