/*
 * Shows the given rebook dialog without needing a MainActivity receiver.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

fun showRebookTicketDialog(dialog: AlertDialog) {
    dialog.show()
}
