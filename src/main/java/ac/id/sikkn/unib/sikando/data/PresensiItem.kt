/*
 * One attendance entry as Gson reads it: location, imei and date strings, each nullable.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.annotations.SerializedName

data class PresensiItem(
    @SerializedName("lokasi") val lokasi: String? = null,
    @SerializedName("imei") val imei: String? = null,
    @SerializedName("tanggal") val tanggal: String? = null
)
