/*
 * Shows the trip info dialog, including one hidden earlier by hideTripInfoDialog.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

suspend fun showTripInfoDialog(dialog: AlertDialog) {
    dialog.show()
}
