/*
 * Holds trip check-in state in plain fields rather than LiveData, so observers are not notified
 * and screens must read the fields again. The state covers booked and checked-in counts, the
 * ticketsByType map, and the scanned ticket and current customer.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class TripInfoViewModel(application: Application) : AndroidViewModel(application) {

    val ticketsByType = mutableMapOf<String, String>()
    var totalBookedSeats = 0
    var totalCheckedIn = 0
    var scannedUUID: String? = null
    var currentTicketUUID: String? = null
    var currentCustomerName: String? = null
    var currentCustomerToLocation: String? = null

    fun getCheckedInCounterText(): String {
        // Builds German text from the counters; 3 and 10 give "3 von 10 eingecheckt".
        return "$totalCheckedIn von $totalBookedSeats eingecheckt"
    }
}
