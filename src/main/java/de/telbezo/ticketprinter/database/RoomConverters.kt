/*
 * Room type converters that store Date, BigDecimal, Joda DateTime, Joda LocalTime and BigInteger
 * values as text columns and turn them back into objects on read. Each type has a to-text and a
 * from-text method that are meant to be inverses. Null passes through as null in every converter
 * except fromBigInteger, whose parameter is non-null.
 */
package de.telbezo.ticketprinter.database

import androidx.room.TypeConverter

import java.math.BigDecimal
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.LocalTime

class RoomConverters {
    @TypeConverter
    fun fromTimestamp(value: String?): Date? {
        val tz: TimeZone = TimeZone.getTimeZone("UTC")
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads. The pattern must match the one in dateToTimestamp exactly, or parse
        // throws ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        format.timeZone = tz

        return if (value == null) null else format.parse(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): String? {
        if (date == null) {
            return null
        }

        val tz: TimeZone = TimeZone.getTimeZone("UTC")
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        format.timeZone = tz

        // Example: the epoch instant is written as 1970-01-01T00:00:00.000Z, whatever the device
        // time zone is.
        return format.format(date)
    }

    @TypeConverter
    fun fromString(value: String?): BigDecimal? {
        return if (value == null) null else BigDecimal(value)
    }

    @TypeConverter
    fun amountToString(bigDecimal: BigDecimal?): String? {
        return bigDecimal?.toString()
    }

    @TypeConverter
    fun fromDateTime(value: String?): DateTime? {
        return if (value == null) null else DateTime.parse(value)
    }

    @TypeConverter
    fun toDateTime(date: DateTime?): String? {
        return date?.toString()
    }

    @TypeConverter
    fun fromLocalTime(value: String?): LocalTime? {
        return if (value == null) null else LocalTime.parse(value)
    }

    @TypeConverter
    fun toLocalTime(date: LocalTime?): String? {
        return date?.toString()
    }

    @TypeConverter
    fun fromBigInteger(value: String): BigInteger {
        return BigInteger(value)
    }

    @TypeConverter
    fun toBigInteger(value: BigInteger?): String? {
        return value?.toString()
    }
}
