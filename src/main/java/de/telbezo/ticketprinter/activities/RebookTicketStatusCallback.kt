/*
 * Serves as a (message, progress) callback that posts each message to the main thread and shows it
 * in the dialog's status text.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.widget.TextView
import de.telbezo.ticketprinter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RebookTicketStatusCallback(private val dialog: AlertDialog) : (String, Int) -> Unit {
    override fun invoke(msg: String, progress: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            dialog.findViewById<TextView>(R.id.status_msg).text = msg
        }
    }
}
