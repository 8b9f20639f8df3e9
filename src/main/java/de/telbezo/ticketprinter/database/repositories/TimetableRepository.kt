/*
 * Reads timetable rows paired with their locations through the DAO obtained in init, either for a
 * whole trip, one order number of a trip, or a line, direction and location.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.TimetableDao
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation

import java.math.BigInteger

class TimetableRepository(context: Context) {
    private val timetableDao: TimetableDao

    init{
        timetableDao = BconnDatabase(context).TimetableDao()
    }

    /**
     * Filters by trip only; tripId may be null.
     */
    fun getAll(tripId: BigInteger?): List<TimetableWithLocation> {
        return timetableDao.getAll(tripId)
    }

    /**
     * Returns one row for the trip and order number, or null.
     */
    fun get(tripId : BigInteger?, orderNr: Int?):  TimetableWithLocation? {
        return timetableDao.get(tripId, orderNr)
    }

    /**
     * All three filters may be null and reach the DAO unchanged.
     */
    fun getByLocation(
        lineId: Int?,
        isOutward: Boolean?,
        locationId: Int?
    ): List<TimetableWithLocation> {
        return timetableDao.getByLocation(lineId, isOutward, locationId)
    }
}
