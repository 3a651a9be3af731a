/*
 * Gson model holding jenis and six columns, col1 to col6, each filled from its same-named JSON key
 * and left null when that key is absent.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class DataCari(

	@SerializedName("col6")
	val col6: String? = null,

	@SerializedName("jenis")
	val jenis: String? = null,

	@SerializedName("col4")
	val col4: String? = null,

	@SerializedName("col5")
	val col5: String? = null,

	@SerializedName("col2")
	val col2: String? = null,

	@SerializedName("col3")
	val col3: String? = null,

	@SerializedName("col1")
	val col1: String? = null
)
