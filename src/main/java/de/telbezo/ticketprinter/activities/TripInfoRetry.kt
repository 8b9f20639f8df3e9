/*
 * Retry callback that reloads trip info by calling loadTripInfoData on the given activity.
 */
package de.telbezo.ticketprinter.activities

class TripInfoRetry(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.loadTripInfoData()
    }
}
