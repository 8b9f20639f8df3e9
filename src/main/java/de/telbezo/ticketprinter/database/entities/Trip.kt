/*
 * Holds one trip of a line. toString builds a one-line label, and equality keeps the data-class
 * default over all fields.
 */
package de.telbezo.ticketprinter.database.entities

import java.math.BigInteger
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

data class Trip(
        var trip_id: BigInteger,
        var line_id: Int,
        var version_id: Int,
        var trip_nr: String?,
        var description: String,
        var start: LocalTime,
        var is_outward_direction: Boolean,
        var company_calendar_name: String?,
        var day_type: Int?,
        var is_on_demand_line: Boolean,
        var driver_name: String?,
        var download_time: DateTime?
) {
    override fun toString(): String {
        // For start 07:05, trip_nr 12, description Depot and no driver, this yields "07:05 12
        // Depot".
        var description = start.toString(DateTimeFormat.forPattern("HH:mm"))
        if (trip_nr != null) description += " $trip_nr"
        // this. is needed because the local description shadows the property.
        description += " ${this.description}"
        if (driver_name != null) description += " [${driver_name}]"
        return description
    }
}
