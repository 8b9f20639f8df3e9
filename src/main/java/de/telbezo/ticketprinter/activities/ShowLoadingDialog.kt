/*
 * Shows the given loading dialog; because it is private, it can only be called within this file.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog

private fun showLoadingDialog(dialog: AlertDialog) {
    dialog.show()
}
