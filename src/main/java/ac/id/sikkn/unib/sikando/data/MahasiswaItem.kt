/*
 * Gson fills these fields from the keys named in their annotations.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

/**
 * nilai alone is mutable and non-null, starting at "80" unless the JSON supplies it or a caller
 * reassigns it.
 */
data class MahasiswaItem(

	@field:SerializedName("kontak")
	val kontak: String? = null,

	@field:SerializedName("nama")
	val nama: String? = null,

	@field:SerializedName("jk")
	val jk: String? = null,

	@field:SerializedName("id_periode")
	val idPeriode: String? = null,

	@field:SerializedName("npm")
	val npm: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("nilai")
	var nilai: String = "80"
)
