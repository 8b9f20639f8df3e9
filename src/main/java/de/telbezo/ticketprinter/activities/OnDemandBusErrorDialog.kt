/*
 * Hides the on-demand bus dialog, then opens an error dialog whose callback retries
 * loadOnDemandBusData with the same view.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.view.View

import de.telbezo.ticketprinter.utils.DialogHelper

suspend fun onDemandBusErrorDialog(dialog: AlertDialog, activity: MainActivity, errorMsg: String?, view: View) {
    dialog.hide()

    val dialogHelper = DialogHelper()
    // A null message is shown as empty text.
    dialogHelper.createErrorDialog(activity, errorMsg ?: "", object : Function0<Unit> {
        override fun invoke() {
            activity.loadOnDemandBusData(view)
        }
    })
}
