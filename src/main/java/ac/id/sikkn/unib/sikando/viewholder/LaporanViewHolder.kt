/*
 * Binds one document report row and its action menu. set writes the reformatted time, npm with
 * title, type with status and an optional note, then attaches a click handler to the menu button.
 * That handler picks a menu by login type and document status. It then either opens the file link
 * in a viewer or shows a response dialog, whose choice and note go to the TanggapanInterface given
 * to the constructor.
 */
package ac.id.sikkn.unib.sikando.viewholder

import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.data.DokumenItem
import ac.id.sikkn.unib.sikando.databinding.DialogTanggapanBinding
import ac.id.sikkn.unib.sikando.databinding.ItemLaporanBinding
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.tools.TanggapanInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Locale

class LaporanViewHolder(
    private val tanggapanInterface: TanggapanInterface,
    private val binding: ItemLaporanBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun set(item: DokumenItem) {
        binding.apply {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("in_ID"))
            val tanggal = sdf.parse(item.waktu ?: "")
            binding.tanggal.text = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale("in_ID")).format(tanggal!!)
            binding.judul.text = item.npm+" : "+item.judul
            binding.jenis.text = item.jenis+" (${item.status})"
            // The note line is hidden when keterangan is null or empty. Both branches set
            // visibility because a recycled row can still carry the previous item's state.
            if(!item.keterangan.isNullOrEmpty()){
                binding.keterangan.visibility = View.VISIBLE
                binding.keterangan.text = "Keterangan : "+item.keterangan
            }else{
                binding.keterangan.visibility = View.GONE
            }

            binding.menuItem.setOnClickListener {
                val popupMenu = PopupMenu(binding.root.context, it)
                // Only a DPL login looking at a document whose status is menunggu gets the DPL
                // menu. Every other case, including a DPL on a document that has already been
                // judged, gets the student menu.
                if(SP(it.context).jenisLogin() == "DPL"&&item.status=="menunggu"){
                    popupMenu.inflate(R.menu.menu_dokumen_dpl)
                }else{
                    popupMenu.inflate(R.menu.menu_dokumen_mahasiswa)
                }

                popupMenu.show()
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.lihat -> {
                            // namaFile is treated as a URI, and the system picks an app that can
                            // show it.
                            val intent = Intent(Intent.ACTION_VIEW,Uri.parse(item.namaFile))
                            it.context.startActivity(intent)
                        }
                        R.id.tanggapi -> {
                            val dBinding = DialogTanggapanBinding.inflate(LayoutInflater.from(it.context))
                            MaterialAlertDialogBuilder(it.context)
                                .setTitle("Tanggapan DPL")
                                .setView(dBinding.root)
                                .setPositiveButton("Simpan") { d, _ ->
                                    tanggapanInterface.tanggapan(item.idDokumen,
                                        if (dBinding.group.checkedButtonId==R.id.tolak){
                                            "ditolak"
                                        }else{
                                            "diterima"
                                        },
                                        dBinding.keterangan.text.toString()
                                    )
                                    d.dismiss()
                                }
                                .setNegativeButton("Batal") { d, _ -> d.dismiss() }
                                .show()
                        }
                    }
                    // Returning true marks the click as handled, whichever entry was picked.
                    true
                }
            }
        }
    }
}
