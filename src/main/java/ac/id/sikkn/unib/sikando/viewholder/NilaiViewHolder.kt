/*
 * Binds one student's grade field and reports every edit through NilaiInterface.setNilai, keyed by
 * npm. set removes the previous watcher before writing the stored grade, so filling the field
 * neither reports the old value nor sends a grade under another student. It then adds a fresh
 * watcher for this item.
 */
package ac.id.sikkn.unib.sikando.viewholder

import ac.id.sikkn.unib.sikando.data.MahasiswaItem
import ac.id.sikkn.unib.sikando.databinding.ItemMahasiswaNilaiBinding
import ac.id.sikkn.unib.sikando.tools.NilaiInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

class NilaiViewHolder(private val binding: ItemMahasiswaNilaiBinding) : RecyclerView.ViewHolder(binding.root) {
    // The watcher of the student bound now; a recycled row drops it before it is bound again.
    private var watcher: TextWatcher? = null

    fun set(nilaiInterface: NilaiInterface, item: MahasiswaItem) {
        binding.apply {
            binding.nilai.removeTextChangedListener(watcher)
            binding.nama.text = item.nama
            binding.npm.text = item.npm
            binding.nilai.setText(item.nilai)

            watcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Setting text here re-enters this method, so an emptied field becomes 0 and
                    // the nested call sends 0.
                    if(s.isNullOrEmpty()){
                        binding.nilai.setText("0")
                        binding.nilai.setSelection(binding.nilai.length())
                    }else{
                        try {
                            // A value above 100 is clamped. For example, typing 150 sets the field
                            // to 100, and both the nested call and this one then send 100.
                            if(s.toString().toInt()>100){
                                binding.nilai.setText("100")
                                binding.nilai.setSelection(binding.nilai.length())
                            }
                            nilaiInterface.setNilai(item.npm.toString(), binding.nilai.text.toString())
                        }catch (e: Exception){
                            // Text that toInt rejects shows a toast and resets the field to 80,
                            // which the nested call then sends.
                            Log.e("NilaiViewHolder", e.message.toString())
                            Toast.makeText(binding.root.context, "Input berupa angka", Toast.LENGTH_SHORT).show()
                            binding.nilai.setText("80")
                        }
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                }
            }
            binding.nilai.addTextChangedListener(watcher)
        }
    }
}
