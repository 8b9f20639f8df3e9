/*
 * Hides the on-demand bus dialog without dismissing it, so it can be shown again.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

suspend fun hideOnDemandBusDialog(dialog: AlertDialog) {
    dialog.hide()
}
