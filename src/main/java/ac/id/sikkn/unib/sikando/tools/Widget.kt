/*
 * Builds the app's two Material dialogs. The first is a non-cancelable, transparent loading dialog
 * that is returned unshown, so the caller must show and dismiss it itself. The second is an
 * information dialog that is shown at once, with an Ok button that dismisses it.
 */
package ac.id.sikkn.unib.sikando.tools

import ac.id.sikkn.unib.sikando.R

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

object Widget {
    fun loading(context: Context): AlertDialog {
        return MaterialAlertDialogBuilder(context, R.style.TransparentDialog)
            .setView(R.layout.layout_loading)
            .setCancelable(false)
            .create()
    }

    fun informasi(context: Context, title: String, message: String?): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { d, _ -> d.dismiss() }
            .show()
    }
}
