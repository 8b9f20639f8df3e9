/*
 * Reads locations and their names and comb values by delegating each call to the DAO obtained from
 * BconnDatabase in init.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.LocationDao
import de.telbezo.ticketprinter.database.entities.Location

import java.math.BigInteger

class LocationRepository(context: Context) {
    private val locationDao: LocationDao

    init {
        locationDao = BconnDatabase(context).LocationDao()
    }
    /**
     * No backing field, so each read queries the DAO again.
     */
    val all: List<Location>
        get() = locationDao.getAll()

    /**
     * Filters by tripId, which may be null.
     */
    fun getAllByLine(tripId: BigInteger?): List<Location> {
        return locationDao.getAllByLine(tripId)
    }

    fun getName(location_id: Int?): String? {
        return locationDao.getName(location_id)
    }

    fun getComb(location_id: Int?): String? {
        return locationDao.getComb(location_id)
    }

    /**
     * Unlike getComb, the lookup also depends on line and direction; any argument may be null.
     */
    fun getAdditionalComb(
        location_id: Int?,
        lineId: Int?,
        isOutwardDirection: Boolean?
    ): String? {
        return locationDao.getAdditionalComb(location_id, lineId, isOutwardDirection)
    }
}
