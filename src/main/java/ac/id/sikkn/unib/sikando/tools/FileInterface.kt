/*
 * Callback passing back a title, a jenis string and the chosen content Uri.
 */
package ac.id.sikkn.unib.sikando.tools

import android.net.Uri

interface FileInterface {
    fun callback(judul: String, jenis: String, uri: Uri)
}
