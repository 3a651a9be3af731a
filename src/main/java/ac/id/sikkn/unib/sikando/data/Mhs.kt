/*
 * Gson maps three JSON keys onto nullable strings, and any absent key leaves its field null.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class Mhs(

    @field:SerializedName("mhs_semid")
    val mhsSemid: String? = null,

    @field:SerializedName("mhs_nim")
    val mhsNim: String? = null,

    @field:SerializedName("id_desa")
    val idDesa: String? = null
)
