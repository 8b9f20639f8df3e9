/*
 * Orders tariff versions by valid_from, newest first, by swapping compareValues arguments.
 */
package de.telbezo.ticketprinter.restapi

import de.telbezo.ticketprinter.database.entities.TariffVersion

class TariffVersionValidFromDescending : Comparator<TariffVersion> {
    override fun compare(o1: TariffVersion, o2: TariffVersion): Int {
        return compareValues(o2.valid_from, o1.valid_from)
    }
}
