/*
 * Hides the given dialog, then opens an error dialog showing the message, or empty text when it is
 * null, with a TripInfoRetry for this activity.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import de.telbezo.ticketprinter.utils.DialogHelper

suspend fun MainActivity.showTripInfoError(dialog: AlertDialog, errorMsg: String?) {
    dialog.hide()
    DialogHelper().createErrorDialog(
        this,
        errorMsg ?: "",
        TripInfoRetry(this@showTripInfoError)
    )
}
