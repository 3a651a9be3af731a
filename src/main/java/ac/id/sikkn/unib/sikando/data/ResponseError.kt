/*
 * Status flag and message read from a server error body.
 */
package ac.id.sikkn.unib.sikando.data

data class ResponseError(
    var status: Boolean,
    var message: String?
)
