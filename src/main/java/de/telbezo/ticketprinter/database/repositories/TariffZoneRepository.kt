/*
 * Lists tariff zones for a line and direction and fetches one by id, delegating to the DAO
 * obtained in init.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.TariffZoneDao
import de.telbezo.ticketprinter.database.entities.TariffZone

class TariffZoneRepository(context: Context) {
    private val tariffZoneDao: TariffZoneDao

    init {
        tariffZoneDao = BconnDatabase(context).TariffZoneDao()
    }

    /**
     * Backed by the DAO's getDirectTariffSales query; both filters may be null and pass through
     * unchanged.
     */
    fun getAll(lineId: Int?,
               isOutwardDirection: Boolean?): List<TariffZone> {
        return tariffZoneDao.getDirectTariffSales(lineId, isOutwardDirection)
    }

    /**
     * Null for a null id or an unknown one.
     */
    fun getById(tariffZoneId: Int?): TariffZone? {
        return tariffZoneDao.getById(tariffZoneId)
    }

}
