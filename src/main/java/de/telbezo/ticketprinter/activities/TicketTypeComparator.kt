/*
 * Orders accounting aggregations by ascending ticket type id and returns zero when both ids are
 * equal.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation

import kotlin.comparisons.compareValues

class TicketTypeComparator : Comparator<AccountingAggregation> {

    override fun compare(o1: AccountingAggregation, o2: AccountingAggregation): Int {
        return compareValues(o1.ticket_type_id, o2.ticket_type_id)
    }
}
