/*
 * Fetches stop info rows for one trip and order number through the DAO obtained from BconnDatabase
 * in init.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.StopInfoDao
import de.telbezo.ticketprinter.database.entities.StopInfo

import java.math.BigInteger

class StopInfoRepository(context: Context) {
    private val stopInfoDao: StopInfoDao

    init {
        val db: BconnDatabase = BconnDatabase(context)
        stopInfoDao = db.StopInfoDao()
    }

    /**
     * Both keys may be null and reach the DAO unchanged.
     */
    fun getStopInfos(tripId: BigInteger?, orderNr: Int?): List<StopInfo> {
        return stopInfoDao.getStopInfos(tripId, orderNr)
    }
}
