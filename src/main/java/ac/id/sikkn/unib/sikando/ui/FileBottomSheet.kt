/*
 * Lets the user pick one document, enter a title and choose a category, then hands those three
 * values to the caller's FileInterface. Tapping the card checks the storage permission and either
 * opens the system document picker or asks for the permission. A picked file must pass a size
 * check before it sets fileUri and the name and size labels. The category list is loaded from the
 * server when from is "Laporan", is two fixed values when it is "Surat", and is empty otherwise.
 * Sending goes through isValidate, which needs a chosen file and both text fields filled.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.DataJenisItem
import ac.id.sikkn.unib.sikando.databinding.BottomSheetFileBinding
import ac.id.sikkn.unib.sikando.tools.FileInterface
import ac.id.sikkn.unib.sikando.tools.RestApi
import ac.id.sikkn.unib.sikando.tools.Utils
import ac.id.sikkn.unib.sikando.tools.Widget

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.round

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileBottomSheet(
    private val from: String,
    private val fileInterface: FileInterface?,
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet (after a rotation or a restore) without its caller's
    // callback, so such a sheet closes and is opened again from its screen.
    constructor() : this("", null)

    companion object {
        const val TAG = "BottomSheetFile"
    }

    /**
     * Set in onCreateView and used by every listener and the network callback, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: BottomSheetFileBinding
    /**
     * Stays uninitialized until a picked file passes the size check; isValidate tests
     * isInitialized before kirim reads it, so the callback never receives an unset value.
     */
    private lateinit var fileUri: Uri

    /**
     * Only a refusal is handled here; a grant does not open the picker, so the user taps the card
     * again.
     */
    private val request = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            Widget.informasi(
                requireContext(),
                "Permintaan Izin",
                "Izin membaca penyimpanan tidak diberikan."
            )
        }
    }

    // From API 33 on the storage permission is treated as granted
    private fun isPermissionGranted(): Boolean {
        val granted = ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
        ) == PackageManager.PERMISSION_GRANTED

        return granted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    private val openDoc = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null) {
            // A cancelled picker returns no data, and the previous selection stays as it was; so
            // does a refused file.
            result.data?.data?.let {
                // The shown name is fourteen timestamp digits, year down to seconds, plus this
                // extension, with spaces turned into underscores. It only fills the label; the
                // callback receives the Uri, not this name.
                val ext =
                    ".${Utils.getFileExtFromUri(requireContext(), it)}"
                val name = (SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
                    Calendar.getInstance().time
                ) + ext).replace(" ", "_")
                val sizeInBytes = Utils.getFileSizeFromUri(requireContext(), it)
                // Files larger than 10 MB are rejected
                val maxSizeInBytes = 10_000_000L
                // The limit is decimal, so a file of exactly 10,000,000 bytes is accepted and one
                // of 10,000,001 is refused.
                if (sizeInBytes <= maxSizeInBytes) {
                    fileUri = it
                    binding.txtNama.text = name
                    binding.txtSize.text = formatSize(sizeInBytes)
                } else {
                    Widget.informasi(
                        requireContext(),
                        "Ukuran Berkas",
                        "Ukuran berkas yang akan di unggah lebih besar dari 10 MB"
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet built with the no-argument constructor has no callback, so a send could reach no
        // caller.
        if (fileInterface == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        binding.cardBerkas.setOnClickListener {
            // The permission is checked on every tap, so one granted later takes effect without
            // reopening the sheet.
            if (isPermissionGranted()) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Any MIME type is accepted; the size check is the only filter on the picked file.
                intent.type = "*/*"
                openDoc.launch(intent)
            } else {
                request.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // The match is exact and case-sensitive, so any other value leaves the category field with
        // no suggestions.
        if (from == "Laporan") {
            binding.loading.show()
            RestApi.services(context).getJenis().enqueue(object : Callback<ApiData> {
                override fun onResponse(
                    call: Call<ApiData>,
                    response: Response<ApiData>
                ) {
                    binding.loading.hide()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // A TypeToken carries the full List<DataJenisItem> type to Gson,
                            // because a plain List class would not tell Gson the element type.
                            val listType =
                                object : TypeToken<List<DataJenisItem>>() {}.type
                            val data: List<DataJenisItem> = Gson().fromJson(
                                it.data,
                                listType
                            )
                            val list = mutableListOf<String>()
                            data.forEach { jenis ->
                                list.add(jenis.nama.toString())
                            }
                            val adapter = ArrayAdapter(
                                context,
                                android.R.layout.simple_expandable_list_item_1,
                                list
                            )
                            binding.acJenis.setAdapter(adapter)
                        }
                    } else {
                        // A server error is only logged, so the user sees no message and the
                        // category list stays empty.
                        val body = RestApi.parseError(response)
                        Log.e("Error Presensi : ", body.message.toString())
                    }
                }

                // A network failure hides the spinner and shows the exception message in a dialog
                // instead.
                override fun onFailure(call: Call<ApiData>, t: Throwable) {
                    binding.loading.hide()
                    Widget.informasi(
                        context,
                        "Gagal Presensi",
                        t.message
                    )
                }
            })
        } else if (from == "Surat") {
            // In this mode the same field holds the recipient, and its text is sent as the second
            // callback argument.
            binding.tilJenis.hint = "Tujuan"
            val adapter = ArrayAdapter(
                context,
                android.R.layout.simple_expandable_list_item_1,
                arrayOf("dpl", "p3kkn")
            )
            binding.acJenis.setAdapter(adapter)
        }
        binding.kirim.setOnClickListener {
            if (isValidate()) {
                // The sheet closes first; the values are then read from the binding, which the
                // fragment still holds.
                dialog?.dismiss()
                fileInterface?.callback(
                    binding.tieJudul.text.toString(),
                    binding.acJenis.text.toString(),
                    fileUri
                )
            }
        }
    }

    private fun isValidate(): Boolean {
        if (!this::fileUri.isInitialized) {
            Widget.informasi(requireContext(), "Belum memilih file", "Silahkan pilih file terlebih dahulu")
            return false
        }
        // Old errors are cleared first, and both fields are checked before returning, so both
        // errors can show at once rather than only the first.
        binding.tilJudul.error = null
        binding.tilJenis.error = null
        if (binding.tieJudul.text.isNullOrEmpty()) {
            binding.tilJudul.error = "Tidak boleh kosong"
        }
        if (binding.acJenis.text.isNullOrEmpty()) {
            binding.tilJenis.error = "Tidak boleh kosong"
        }
        return !binding.tieJudul.text.isNullOrEmpty()
                && !binding.acJenis.text.isNullOrEmpty()
    }

    // Formats the size with two decimals, in MB above 900 KB
    private fun formatSize(sizeInBytes: Long): String {
        // Example: 950,000 bytes gives 0.95 MB, 1,234,567 bytes gives 1.23 MB, and exactly 900,000
        // bytes stays in KB as 900.0 KB.
        return if (sizeInBytes > 900000) {
            val number2digits = round(sizeInBytes / 1_000_000.0 * 100.0) / 100.0
            "$number2digits MB"
        } else {
            val number2digits = round(sizeInBytes / 1_000.0 * 100.0) / 100.0
            "$number2digits KB"
        }
    }
}
