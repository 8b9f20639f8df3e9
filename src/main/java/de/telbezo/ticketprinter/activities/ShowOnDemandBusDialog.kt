/*
 * Shows the on-demand bus dialog, including one hidden earlier by hideOnDemandBusDialog.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

suspend fun showOnDemandBusDialog(dialog: AlertDialog) {
    dialog.show()
}
