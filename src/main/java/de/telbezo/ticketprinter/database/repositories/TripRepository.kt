/*
 * Thin wrapper over TripDao that opens its own BconnDatabase and passes each query straight
 * through. Only getAllToday adds anything: it supplies today's date, so callers give just the line
 * and direction.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.TripDao
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.utils.DateTimeUtils

class TripRepository(context: Context) {
    private var tripDao: TripDao

    init {
        val db = BconnDatabase(context)
        tripDao = db.TripDao()
    }

    fun getAllToday(lineId: Int, isOutward: Boolean): List<Trip> {
        // The date is read on every call, so a repository kept past midnight switches to the new
        // day.
        return tripDao.getAllToday(lineId, isOutward, DateTimeUtils().todayDate())
    }

    fun getAll(lineId: Int, isOutward: Boolean): List<Trip> {
        return tripDao.getAll(lineId, isOutward)
    }

    fun getOwnOnDemand(userName: String): List<Trip> {
        return tripDao.getOwnOnDemand(userName)
    }

    fun getAllOnDemand(): List<Trip> {
        return  tripDao.getAllOnDemand()
    }
}
