/*
 * Models one group record read from JSON by Gson, each SerializedName tying a snake_case key to a
 * camelCase property.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON leave null or an empty list.
 */
data class DataKelompok(

    @SerializedName("desa")
    val desa: String? = null,

    @SerializedName("mahasiswa")
    val mahasiswa: List<MahasiswaItem> = emptyList(),

    @SerializedName("id_periode")
    val idPeriode: String? = null,

    @SerializedName("kecamatan")
    val kecamatan: String? = null,

    @SerializedName("no_kel")
    val noKel: String? = null,

    @SerializedName("kabupaten")
    val kabupaten: String? = null
)
