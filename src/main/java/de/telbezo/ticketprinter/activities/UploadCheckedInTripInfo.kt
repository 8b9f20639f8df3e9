/*
 * Uploads checked-in trip info through a new TripInfoRepository built on this activity.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.database.repositories.TripInfoRepository

suspend fun MainActivity.uploadCheckedInTripInfo() {
    TripInfoRepository(this).uploadCheckedIn()
}
