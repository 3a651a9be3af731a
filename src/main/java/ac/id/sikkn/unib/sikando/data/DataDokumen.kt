/*
 * Gson model bundling DokumenItem entries with desa, kecamatan, kabupaten, no_kel and id_periode
 * strings; without a dokumen key the list stays empty, others null.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class DataDokumen(

	@SerializedName("desa")
	val desa: String? = null,

	@SerializedName("dokumen")
	val dokumen: List<DokumenItem> = emptyList(),

	@SerializedName("id_periode")
	val idPeriode: String? = null,

	@SerializedName("kecamatan")
	val kecamatan: String? = null,

	@SerializedName("no_kel")
	val noKel: String? = null,

	@SerializedName("kabupaten")
	val kabupaten: String? = null
)
