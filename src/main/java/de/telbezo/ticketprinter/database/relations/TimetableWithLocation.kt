/*
 * Joins a timetable with its location and an optional display location to build a display label;
 * equality compares only the timetable.
 */
package de.telbezo.ticketprinter.database.relations

import de.telbezo.ticketprinter.database.entities.Location
import de.telbezo.ticketprinter.database.entities.Timetable

class TimetableWithLocation {
    var timetable: Timetable? = null
    var location: Location? = null
    var displayLocation: Location? = null

    override fun toString(): String {
        var str = "$timetable "
        // The display location's name takes precedence over the location's name; if both are null,
        // the text "null" is appended.
        var location = displayLocation?.name
        if(location == null) location = this.location?.name
        str += location
        if(timetable?.suffix != null) str += " (${timetable?.suffix})"
        return str
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        if((other as TimetableWithLocation).timetable != this.timetable) return false

        return true
    }
}
