/*
 * Gson maps a JSON object with period, village and group keys onto nullable string fields.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null.
 */
data class Dpl(

    @field:SerializedName("id_periode")
    val idPeriode: String? = null,

    @field:SerializedName("nip_dpl")
    val nipDpl: String? = null,

    @field:SerializedName("id_desa")
    val idDesa: String? = null,

    @field:SerializedName("no_kel")
    val noKel: String? = null
)
