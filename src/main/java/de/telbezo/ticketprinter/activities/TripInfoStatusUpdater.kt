/*
 * Callback that writes each status message into the dialog's status_msg TextView; the count
 * argument is ignored.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.widget.TextView
import de.telbezo.ticketprinter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TripInfoStatusUpdater(private val dialog: AlertDialog) : (String, Int) -> Unit {
    override fun invoke(msg: String, count: Int) {
        // Views may only be changed on the main thread, so the update is launched there whatever
        // thread calls invoke.
        GlobalScope.launch(Dispatchers.Main) {
            dialog.findViewById<TextView>(R.id.status_msg).text =
                msg
        }
    }
}
