/*
 * Gson model of one entry with id, kode, nama, status and individu, each a nullable string left
 * null when absent.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class DataJenisItem(

	@SerializedName("individu")
	val individu: String? = null,

	@SerializedName("nama")
	val nama: String? = null,

	@SerializedName("kode")
	val kode: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("status")
	val status: String? = null
)
