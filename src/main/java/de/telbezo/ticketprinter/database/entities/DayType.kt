/*
 * Describes one day type of a company calendar, with its sort order and download time.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class DayType(var company_calendar_name: String,
    var day_type: Int,
    var order_nr: Int,
    var description: String?,
    var download_time: DateTime?
) {
    override fun toString(): String {
        // When the description is null, falls back to the calendar name and day type, e.g. "Main"
        // and 2 give "Main - 2".
        return description ?: "$company_calendar_name - $day_type"
    }
}
