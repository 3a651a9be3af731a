/*
 * Carries one student profile from JSON: identity and contact fields, the nip_dpl and nama_dpl
 * pair, the group number with its location, and the student's diary as DiaryItem objects.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String except diary, which defaults to an empty list, so a record with
 * no diary key yields zero entries rather than null.
 */
data class DataMahasiswa(
    @SerializedName("jk")
    val jk: String? = null,

    @SerializedName("nip_dpl")
    val nipDpl: String? = null,

    @SerializedName("nama_dpl")
    val namaDpl: String? = null,

    @SerializedName("npm")
    val npm: String? = null,

    @SerializedName("no_kel")
    val noKel: String? = null,

    @SerializedName("prodi")
    val prodi: String? = null,

    @SerializedName("kabupaten")
    val kabupaten: String? = null,

    @SerializedName("fakultas")
    val fakultas: String? = null,

    @SerializedName("diary")
    val diary: List<DiaryItem> = emptyList(),

    @SerializedName("kontak")
    val kontak: String? = null,

    @SerializedName("nama")
    val nama: String? = null,

    @SerializedName("nama_desa")
    val namaDesa: String? = null,

    @SerializedName("kecamatan")
    val kecamatan: String? = null,

    @SerializedName("email")
    val email: String? = null
)
