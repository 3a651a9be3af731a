/*
 * Gson-mapped attendance record holding a student's name, npm, period id and attendance entries,
 * empty by default.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class Presensi(
    @SerializedName("nama") val nama: String? = null,
    @SerializedName("id_periode") val idPeriode: String? = null,
    @SerializedName("presensi") val presensi: List<PresensiItem> = emptyList(),
    @SerializedName("npm") val npm: String? = null
)
