package ac.id.sikkn.unib.sikando.tools

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

object Utils {
    /**
     * The extension that belongs to the picked file's MIME type, as the ContentResolver reports it.
     */
    fun getFileExtFromUri(context: Context, uri: Uri): String? =
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))

    /**
     * The picked file's size in bytes from OpenableColumns.SIZE, or 0 when the provider gives none.
     */
    fun getFileSizeFromUri(context: Context, uri: Uri): Long {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getLong(0)
        }
        return 0
    }
}
