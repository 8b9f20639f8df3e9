/*
 * Data class mapping a line and direction to a named tariff triangle, with a priority.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class LineToTariffTriangle (
    var tariff_triangle_name: String,
    var version_id: Int,
    var line_id: Int,
    var is_outward_direction: Boolean,
    var priority: Int,
    var download_time: DateTime?
) {
    /**
     * Prints the raw Boolean, e.g. "5 false : X".
     */
    override fun toString(): String {
        return "${line_id} ${is_outward_direction} : ${tariff_triangle_name}"
    }
}
