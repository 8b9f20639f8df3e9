/*
 * Compares aggregations by tariff zone id exactly as the first tariff zone comparator does,
 * returning zero on equal ids.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation

import kotlin.comparisons.compareValues

class TariffZoneSecondComparator : Comparator<AccountingAggregation> {

    override fun compare(s1: AccountingAggregation, s2: AccountingAggregation): Int {
        return compareValues(s1.tariff_zone_id, s2.tariff_zone_id)
    }
}
