/*
 * Room access to the day_type table. Lookups and the download-stamp read are scoped by
 * company_calendar_name, and the read reports the earliest stamp. updateDownloadTime, however,
 * stamps every row of every calendar.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.DayType

import org.joda.time.DateTime

@Dao
interface DayTypeDao {
    // insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(companyCalendar: List<DayType>)

    // get last update by company_calendar name
    @Query("SELECT last_update_time FROM day_type WHERE company_calendar_name = :companyCalendarName ORDER BY last_update_time ASC LIMIT 1")
    fun getLastDownloadTime(companyCalendarName: String): DateTime?

    // update last update
    @Query("UPDATE day_type SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    /**
     * Matches on both day_type and calendar name. A null argument matches nothing, and if several
     * rows match, the first one Room reads is returned.
     */
    @Query("SELECT * FROM day_type WHERE day_type = :day_type AND company_calendar_name = :company_calendar_name")
    fun get(day_type: Int?, company_calendar_name: String?): DayType?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<DayType>)

    @Query("SELECT * FROM day_type")
    fun importGet(): List<DayType>
}
