/*
 * Fetches ticket types with prices for a tariff zone and tariff, or TicketTypeAggregation rows,
 * through the DAO obtained in init.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.TicketTypeDao
import de.telbezo.ticketprinter.database.relations.TicketTypeAggregation
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice

class TicketTypeRepository(context: Context) {
    private val ticketTypedDao: TicketTypeDao

    init {
        ticketTypedDao = BconnDatabase(context).TicketTypeDao()
    }

    /**
     * Both ids may be null and reach the DAO unchanged.
     */
    fun getAll(tariffZoneId: Int?, tariffId: Int?)
            : List<TicketTypeWithPrice> {
        return ticketTypedDao.getAll(tariffZoneId, tariffId)
    }

    /**
     * Takes no filter and maps to the DAO's getAllTicketNames query.
     */
    fun getAllTicketTypes(): List<TicketTypeAggregation> {
        return ticketTypedDao.getAllTicketNames()
    }

}
