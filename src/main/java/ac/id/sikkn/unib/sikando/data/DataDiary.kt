/*
 * Gson model of a diary list with nama, npm and id_periode; an absent diary key yields an empty
 * list.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class DataDiary(

	@SerializedName("diary")
	val diary: List<DiaryItem> = emptyList(),

	@SerializedName("nama")
	val nama: String? = null,

	@SerializedName("id_periode")
	val idPeriode: String? = null,

	@SerializedName("npm")
	val npm: String? = null
)
