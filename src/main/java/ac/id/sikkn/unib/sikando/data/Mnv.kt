/*
 * Gson maps the nip and id_periode keys onto nullable strings, which stay null when a key is
 * absent.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class Mnv(

	@field:SerializedName("nip")
	val nip: String? = null,

	@field:SerializedName("id_periode")
	val idPeriode: String? = null
)
