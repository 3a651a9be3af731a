/*
 * Bottom sheet where the user enters a diary title and description. Pressing send passes both
 * texts to the DiaryInterface given by the caller and closes the sheet. A sheet created without
 * that callback closes itself as soon as it is created.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.databinding.BottomSheetDiaryBinding
import ac.id.sikkn.unib.sikando.tools.DiaryInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DiaryBottomSheet(private val diaryInterface: DiaryInterface?) : BottomSheetDialogFragment() {
    private lateinit var binding : BottomSheetDiaryBinding

    // The system recreates a shown sheet (after a rotation or a restore) without its caller's
    // callback, so such a sheet closes and is opened again from its screen.
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (diaryInterface == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDiaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.kirim.setOnClickListener {
            if (isValidate()) {
                // Title comes first and description second; both are read at click time, so edits
                // made up to the press are included.
                diaryInterface?.putDiary(binding.judul.text.toString(),binding.keterangan.text.toString())
                // Only reached when isValidate passes, so an entry that fails it leaves the sheet
                // open.
                dialog?.dismiss()
            }
        }

    }
    private fun isValidate() : Boolean {
        return true
    }

    companion object {
        const val TAG = "BottomSheetDiary"
    }

}
