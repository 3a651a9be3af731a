/*
 * Holds one entry of the diary list in DataMahasiswa, filled by Gson from JSON.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

/**
 * Every field stays a nullable String, waktu and id_diary included, so no date or number parsing
 * happens here.
 */
data class DiaryItem(

    @SerializedName("diary")
    val diary: String? = null,

    @SerializedName("mhs_semid")
    val mhsSemid: String? = null,

    @SerializedName("id_diary")
    val idDiary: String? = null,

    @SerializedName("waktu")
    val waktu: String? = null,

    @SerializedName("mhs_nim")
    val mhsNim: String? = null,

    @SerializedName("judul")
    val judul: String? = null
)
