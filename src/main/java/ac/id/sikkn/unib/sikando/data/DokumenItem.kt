/*
 * Holds one document record as Gson reads it from JSON, each field filled from the snake_case key
 * named in its annotation.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a JSON object missing any key still maps, and
 * callers must handle null.
 */
data class DokumenItem(
    @field:SerializedName("keterangan")
    val keterangan: String? = null,

    @field:SerializedName("id_dokumen")
    val idDokumen: String? = null,

    @field:SerializedName("id_periode")
    val idPeriode: String? = null,

    @field:SerializedName("nama_file")
    val namaFile: String? = null,

    @field:SerializedName("waktu")
    val waktu: String? = null,

    @field:SerializedName("jenis")
    val jenis: String? = null,

    @field:SerializedName("npm")
    val npm: String? = null,

    @field:SerializedName("judul")
    val judul: String? = null,

    @field:SerializedName("tujuan")
    val tujuan: String? = null,

    @field:SerializedName("id_desa")
    val idDesa: String? = null,

    @field:SerializedName("status")
    val status: String? = null
)
