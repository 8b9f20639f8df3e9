/*
 * Orders accounting aggregations by ascending tariff zone id and returns zero when both ids are
 * equal.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation

import kotlin.comparisons.compareValues

class TariffZoneComparator : Comparator<AccountingAggregation> {

    override fun compare(o1: AccountingAggregation, o2: AccountingAggregation): Int {
        return compareValues(o1.tariff_zone_id, o2.tariff_zone_id)
    }
}
