/*
 * Room access to the company_calendar table. The download stamp is table-wide: updateDownloadTime
 * writes last_update_time on every row, and getLastDownloadTime reads it from any single row,
 * returning null when the table is empty.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.CompanyCalendar

import org.joda.time.DateTime

@Dao
interface CompanyCalendarDao {
    // insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(companyCalendar: List<CompanyCalendar>)

    // get last update
    @Query("SELECT last_update_time FROM company_calendar LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    // update last update
    @Query("UPDATE company_calendar SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<CompanyCalendar>)

    @Query("SELECT * FROM company_calendar")
    fun importGet(): List<CompanyCalendar>
}
