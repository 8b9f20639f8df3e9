/*
 * Looks up tariffs through the DAO obtained from BconnDatabase in init: current tariff versions,
 * two direct-sale queries for a zone, line and direction, and single tariffs by zone and id.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.TariffDao
import de.telbezo.ticketprinter.database.entities.Tariff
import de.telbezo.ticketprinter.database.entities.TariffVersion

class TariffRepository(context: Context) {
    private val tariffDao : TariffDao

    init {
        tariffDao = BconnDatabase(context).TariffDao()
    }

    /**
     * No backing field, so each read runs the DAO query again.
     */
    val current: List<TariffVersion>
        get() = tariffDao.getCurrent()

    /**
     * Same arguments as getDirectTariffSales2, each passed through to its own DAO query.
     */
    fun getDirectTariffSales1(
        tarifZoneId: Int?,
        lineId: Int?,
        isOutwardDirection: Boolean?
    ): List<Tariff> {
        return tariffDao.getDirectTariffSales1(tarifZoneId, lineId, isOutwardDirection)
    }

    /**
     * Nullable arguments reach the DAO unchanged.
     */
    fun getDirectTariffSales2(
        tarifZoneId: Int?,
        lineId: Int?,
        isOutwardDirection: Boolean?
    ): List<Tariff> {
        return tariffDao.getDirectTariffSales2(tarifZoneId, lineId, isOutwardDirection)
    }

    /**
     * Needs both the zone id and the tariff id; the result is null when nothing matches.
     */
    fun getById(
        tariffZoneId: Int?,
        tariffId: Int?
    ): Tariff? {
        return tariffDao.getById(tariffZoneId, tariffId)
    }

}
