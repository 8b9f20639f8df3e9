/*
 * Room access to company_calendar_day, where rows, their deletion and their download stamp are all
 * scoped by company_calendar_name. getLastDownloadTime takes the earliest stamp among that
 * calendar's rows, so a calendar whose rows were stamped at different times reports its oldest
 * one. It returns null when the calendar has no rows.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.CompanyCalendarDay

import org.joda.time.DateTime

@Dao
interface CompanyCalendarDayDao {
    // insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(companyCalendar: List<CompanyCalendarDay>)

    // get last update by company_calendar name
    @Query("SELECT last_update_time FROM company_calendar_day WHERE company_calendar_name = :companyCalendarName ORDER BY last_update_time ASC LIMIT 1")
    fun getLastDownloadTime(companyCalendarName: String): DateTime?

    // update last update by company_calendar name
    @Query("UPDATE company_calendar_day SET last_update_time = :downloadTime WHERE company_calendar_name = :companyCalendarName")
    fun updateDownloadTime(downloadTime: DateTime, companyCalendarName: String)

    /**
     * Removes one calendar's days and leaves other calendars intact.
     */
    @Query("DELETE FROM company_calendar_day WHERE company_calendar_name = :companyCalendarName")
    fun delete(companyCalendarName: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<CompanyCalendarDay>)

    @Query("SELECT * FROM company_calendar_day")
    fun importGet(): List<CompanyCalendarDay>
}
