/*
 * Supplies the current time and the bounds of the current month with Joda-Time, mostly in UTC;
 * getMonthYearString instead uses the device's default zone.
 */
package de.telbezo.ticketprinter.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class DateTimeUtils {
    fun currentGermanTime(): DateTime {
        val zone = DateTimeZone.forID("Europe/Madrid")
        return DateTime(zone)
    }

    fun currentUtc(): DateTime {
        return DateTime(DateTimeZone.UTC)
    }

    fun currentUtcSqlFormatted(): String {
        // Produces a zero-padded 24-hour UTC timestamp with no milliseconds and no zone marker.
        return currentUtc().toString("yyyy-MM-dd HH:mm:ss")
    }

    fun todayDate(): DateTime {
        return DateTime(DateTimeZone.UTC).withTimeAtStartOfDay()
    }

    fun firstDayOfCurrentMonth(): DateTime {
        return DateTime(DateTimeZone.UTC)
            .withTime(0, 0, 0, 0)
            .withDayOfMonth(1)
    }

    fun lastDayOfCurrentMonth(): DateTime {
        // Ends at the month's last millisecond, so together with firstDayOfCurrentMonth it gives
        // an inclusive range.
        return DateTime(DateTimeZone.UTC)
            .withTime(23, 59, 59, 999)
            .withDayOfMonth(DateTime(DateTimeZone.UTC).dayOfMonth().maximumValue)
    }

    fun getMonthYearString(): String{
        return LocalDate.now().toString(DateTimeFormat.forPattern("MM-yyyy"))
    }
}
