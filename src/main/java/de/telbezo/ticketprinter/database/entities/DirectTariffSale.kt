/*
 * Links a line, its direction and version to a tariff and tariff zone, with download time.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class DirectTariffSale(var line_id: Int,
    var is_outward_direction: Boolean,
    var version_id: Int,
    var tariff_id: Int,
    var tariff_zone_id: Int,
    var download_time: DateTime?
) {
    override fun toString(): String {
        return "$line_id - $tariff_zone_id:$tariff_id"
    }
}
