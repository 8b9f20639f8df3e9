/*
 * Hides the loading dialog, then opens an error dialog whose callback retries by calling
 * loadMainData on the same activity.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

import de.telbezo.ticketprinter.utils.DialogHelper

suspend fun loadMainDataError(dialog: AlertDialog, activity: MainActivity, errorMsg: String?) {
    dialog.hide()

    val dialogHelper = DialogHelper();
    // A null message is shown as empty text.
    dialogHelper.createErrorDialog(activity, errorMsg ?: "", object : Function0<Unit> {
        override fun invoke() {
            activity.loadMainData()
        }
    });
}
