/*
 * Hides the rebook dialog and opens an error dialog, using an empty message when none is given.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import de.telbezo.ticketprinter.utils.DialogHelper

fun MainActivity.showRebookTicketError(dialog: AlertDialog, errorMsg: String?) {
    dialog.hide()
    val dialogHelper = DialogHelper()
    dialogHelper.createErrorDialog(this, errorMsg ?: "")
}
