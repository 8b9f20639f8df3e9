/*
 * Reads line directions through the DAO obtained in init, for the current version or for one line
 * and direction.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.LineDirectionDao
import de.telbezo.ticketprinter.database.entities.LineDirection

class LineDirectionRepository(context: Context) {
    private val lineDirectionDao: LineDirectionDao

    val allByCurrentVersion: List<LineDirection>
        get() = lineDirectionDao.getByCurrentVersion()

    init {
        val db: BconnDatabase = BconnDatabase(context)
        lineDirectionDao = db.LineDirectionDao()
    }

     /**
      * Takes element 0 of the DAO list, so an empty result throws IndexOutOfBoundsException; null
      * arguments pass through unchanged.
      */
     fun getFromTrip(
        lineId: Int?,
        isOutwardDirection: Boolean?
    ): LineDirection {
        return lineDirectionDao.getCurrent(lineId, isOutwardDirection)[0]
    }
}
