/*
 * Hides the trip info dialog but keeps it, so showTripInfoDialog can show it again.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

suspend fun hideTripInfoDialog(dialog: AlertDialog) {
    dialog.hide()
}
