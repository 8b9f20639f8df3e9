/*
 * Formats one aggregation as a display line. The line holds a prefix tag, the ticket type name
 * looked up by tariff zone and type id, the price with two decimals, and the count in brackets.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation

class SalesLineFormatter(private val tickeTypes: Map<Pair<Int, Int>, String>) : ((AccountingAggregation) -> CharSequence) {

    override fun invoke(aggregation: AccountingAggregation): CharSequence {
        return ("<SH24> - " + tickeTypes[Pair(aggregation.tariff_zone_id, aggregation.ticket_type_id)] + ": "
                + aggregation.price.setScale(2) + "€ (" + aggregation.count + ")")
    }
}
