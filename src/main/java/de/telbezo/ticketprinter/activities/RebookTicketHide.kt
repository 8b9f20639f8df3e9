/*
 * Hides the rebook dialog, then reloads the trip info data.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

fun MainActivity.hideRebookTicketDialog(dialog: AlertDialog) {
    dialog.hide()
    loadTripInfoData()
}
