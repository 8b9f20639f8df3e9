/*
 * Builds the same display line as the sales formatter but prints the absolute price. The price is
 * converted through double and rounded half down to two places, so a price of -3.5 prints as
 * 3.50€.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation

import java.math.BigDecimal

import kotlin.math.abs

class TicketLineFormatter(private val tickeTypes: Map<Pair<Int, Int>, String>) : ((AccountingAggregation) -> CharSequence) {

    override fun invoke(aggregation: AccountingAggregation): CharSequence {
        return ("<SH24> - " + tickeTypes[Pair(aggregation.tariff_zone_id, aggregation.ticket_type_id)] + ": "
                + BigDecimal(abs(aggregation.price.toDouble())).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "€ (" + aggregation.count + ")")
    }
}
