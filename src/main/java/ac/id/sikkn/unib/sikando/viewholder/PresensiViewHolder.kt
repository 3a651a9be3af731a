/*
 * Shows one attendance row with the location, or a fixed message when there was no check-in, the
 * device identifier, and the date split into a day number and a short Indonesian month name.
 */
package ac.id.sikkn.unib.sikando.viewholder

import ac.id.sikkn.unib.sikando.data.PresensiItem
import ac.id.sikkn.unib.sikando.databinding.ItemPresensiBinding
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

class PresensiViewHolder(private val binding: ItemPresensiBinding) : RecyclerView.ViewHolder(binding.root) {

    fun set(item: PresensiItem) {
        binding.apply {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("in_ID"))
            val tanggal = sdf.parse(item.tanggal ?: "")

            val bulan = listOf("Jan","Feb","Mar","Apr","Mei","Jun","Jul","Agu","Sep","Okt","Nov","Des")
            binding.lokasi.text = item.lokasi ?: "Tidak melakukan Presensi"
            binding.imei.text = item.imei ?: ""
            binding.tanggal.text = SimpleDateFormat("dd", Locale("in_ID")).format(tanggal!!)
            // month is zero-based, so it indexes bulan directly: January gives 0 and therefore
            // Jan.
            binding.bulan.text = bulan[tanggal.month]
        }
    }
}
