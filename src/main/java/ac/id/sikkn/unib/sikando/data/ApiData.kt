/*
 * Response wrapper whose data stays a raw, unparsed Gson JsonElement.
 */
package ac.id.sikkn.unib.sikando.data

import com.google.gson.JsonElement

data class ApiData(
    val status: Boolean,
    val message: String,
    val data: JsonElement
)
