/*
 * Writes loading-progress messages into the status_msg text view of the given dialog, whichever
 * thread reports them.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.widget.TextView

import de.telbezo.ticketprinter.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadMainDataStatusUpdater(private val dialog: AlertDialog) : Function2<String, Int, Unit> {
    override fun invoke(msg: String, id: Int) {
        // Launching on Dispatchers.Main lets background loaders report progress, because view
        // changes must run on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            dialog.findViewById<TextView>(R.id.status_msg).text = msg
        }
    }
}
