/*
 * Keeps trip check-in state in the local database and pushes it to the web service.
 * setCheckedInCounter writes one record's state on the caller's thread, then starts a background
 * coroutine that waits 500 ms and calls uploadCheckedIn. uploadCheckedIn sends all checked-in
 * records and all checked-out records as two independent PUT requests and marks each group
 * uploaded only when its own request succeeds. uploadRebook sends a single REBOOK request and
 * reports progress through the caller's callbacks.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.TripInfoDao
import de.telbezo.ticketprinter.database.entities.TripInfo
import de.telbezo.ticketprinter.restapi.AwsWebRestService
import de.telbezo.ticketprinter.restapi.entities.ShopTicket
import de.telbezo.ticketprinter.restapi.entities.ShopTicketAction

import java.math.BigInteger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class TripInfoRepository(context: Context) {
    var tripInfoDao: TripInfoDao

    init {
        val db = BconnDatabase(context)
        tripInfoDao = db.TripInfoDao()
    }

    fun getFromTrip(tripId: BigInteger?): List<TripInfo> {
        return tripInfoDao.getFromTrip(tripId)
    }

    fun getAll(): List<TripInfo> {
        return tripInfoDao.getAll()
    }

    fun setCheckedInCounter(
        uuid: String,
        checkedIn: Boolean,
        checkedInTime: DateTime?
    ) {
        tripInfoDao.setCheckedIn(uuid, checkedIn, checkedInTime)
        // The local write above finishes before this coroutine is launched, so the delayed
        // upload's queries already see the new state.
        GlobalScope.launch {
            delay(500)
            uploadCheckedIn()
        }
    }

    fun uploadCheckedIn() {
        // The DAO query runs on the caller's thread when the ticket is built, so the upload sends
        // the records as they were at that moment.
        val ticket = ShopTicket(ShopTicketAction.CHECKIN, null, tripInfoDao.getAllCheckedIn(), null)
        GlobalScope.launch {
            var checkInResponse = AwsWebRestService.putTripInfo(ticket);
            if (checkInResponse.isSuccessfull) {
                tripInfoDao.uploadSuccess(true)
            }
        }

        // The two uploads run concurrently with no ordering between them, so check-in can succeed
        // while check-out fails or the reverse.
        val checkoutTicket = ShopTicket(ShopTicketAction.CHECKOUT, null, tripInfoDao.getAllCheckedOut(), null)
        GlobalScope.launch {
            var checkOutResponse = AwsWebRestService.putTripInfo(checkoutTicket);
            if (checkOutResponse.isSuccessfull) {
                // The false argument marks the check-out group, matching the true passed after the
                // check-in upload.
                tripInfoDao.uploadSuccess(false)
            }
        }
    }

    fun uploadRebook(
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
        onStatusUpdate: (status: String, step: Int) -> Unit,
        ticketId: String?,
        tripId: BigInteger?
    ) {
        val rebook = ShopTicket(
            action = ShopTicketAction.REBOOK,
            ticket_id = ticketId,
            ticket_ids = null,
            trip_id = tripId
        )
        // The callbacks run inside this GlobalScope coroutine, which uses Dispatchers.Default
        // rather than the main thread.
        GlobalScope.launch {
            onStatusUpdate("Ticket wird umgebucht.", 3)
            var res = AwsWebRestService.putTripInfo(rebook)
            if (!res.isSuccessfull) {
                onError("Ticket konnte nicht umgebucht werden!")
                // On failure onError is called and onSuccess never is, so the caller gets exactly
                // one of the two outcomes.
                return@launch
            }
            onStatusUpdate("Ticket erfolgreich umgebucht.", 5)
            onSuccess()
        }
    }
}
