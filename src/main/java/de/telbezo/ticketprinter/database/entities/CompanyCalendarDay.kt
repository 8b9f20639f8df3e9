/*
 * Room entity that gives one day of a named calendar its day_type, which TripDao.getAllToday
 * matches.
 */
package de.telbezo.ticketprinter.database.entities

import androidx.room.Entity
import org.joda.time.DateTime

/**
 * The key allows only one row per calendar and day.
 */
@Entity(primaryKeys = ["company_calendar_name", "day"])
data class CompanyCalendarDay(
    var company_calendar_name: String,
    var day: DateTime,
    var day_type: Int,
    var download_time: DateTime?
    ) {

    override fun toString(): String {
        return "${company_calendar_name}, ${day} - ${day_type}"
    }
}
