/*
 * Holds one stop entry of a trip's timetable. toString shows only the start time. Equality and
 * hashing are overridden so that only trip_id, order_nr and version_id count, replacing the
 * data-class defaults.
 */
package de.telbezo.ticketprinter.database.entities

import java.math.BigInteger
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

data class Timetable(
        var trip_id: BigInteger,
        var location_id: Int,
        var stop: Int,
        var version_id: Int,
        var start: LocalTime,
        var order_nr: Int,
        var suffix: String?,
        var download_time: DateTime?,
        var is_on_demand_line: Boolean?,
        var is_after_midnight: Boolean?
) {
    override fun toString(): String {
        // Formats as 24-hour hours and minutes, e.g. 07:05.
        return start.toString(DateTimeFormat.forPattern("HH:mm"))
    }

    // Entries are identified by trip, position in the trip and version only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false for null, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as Timetable

        if (trip_id != other.trip_id) return false
        if (order_nr != other.order_nr) return false
        if (version_id != other.version_id) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so equal entries hash alike.
        var result = trip_id.hashCode()
        result = 31 * result + version_id
        result = 31 * result + order_nr
        return result
    }
}
