/*
 * Keeps the last AwsTicketSale in memory for the life of the view model; it is null until
 * assigned.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import de.telbezo.ticketprinter.database.entities.AwsTicketSale

class TicketViewModel(application: Application) : AndroidViewModel(application) {
    var lastAwsTicketSale: AwsTicketSale? = null
}
