/*
 * Compares aggregations by ticket type id exactly as the first ticket type comparator does, and
 * equal ids give zero.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation

import kotlin.comparisons.compareValues

class TicketTypeSecondComparator : Comparator<AccountingAggregation> {

    override fun compare(s1: AccountingAggregation, s2: AccountingAggregation): Int {
        return compareValues(s1.ticket_type_id, s2.ticket_type_id)
    }
}
