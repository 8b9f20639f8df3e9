/*
 * Lists LineToTariffTriangle rows for a line and direction by delegating to the DAO obtained in
 * init.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.LineToTariffTriangleDao
import de.telbezo.ticketprinter.database.entities.LineToTariffTriangle

class LineToTariffTriangleRepository(context: Context) {
    private val lineToTariffTriangleDao: LineToTariffTriangleDao

    init {
        lineToTariffTriangleDao = BconnDatabase(context).LineToTariffTriangleDao()
    }

    /**
     * Both filters may be null and reach the DAO unchanged; the result is a list, possibly empty.
     */
    fun getAll(
        lineId: Int?,
        isOutwardDirection: Boolean?
    ): List<LineToTariffTriangle> {
        return lineToTariffTriangleDao.getAll(lineId, isOutwardDirection)
    }
}
