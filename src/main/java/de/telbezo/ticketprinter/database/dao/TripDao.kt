/*
 * Room access to the trip table: inserts, deletes by version or of every row, per-version download
 * stamps, and reads filtered by line, direction or on-demand user. getAllToday joins version, line
 * and company_calendar_day so that it returns only trips of active versions that are not on-demand
 * and are valid on the given day.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import de.telbezo.ticketprinter.database.entities.Trip
import org.joda.time.DateTime

@Dao
interface TripDao {

    @Insert
    fun insert(lineDirections: Trip)

    @Insert
    fun insert(lineDirections: List<Trip>)

    @Insert
    fun importInsert(versions: List<Trip>)

    /**
     * Deletes every trip row, on-demand or not.
     */
    @Query("DELETE FROM trip")
    fun deleteOnDemandLines()

    @Query("SELECT * FROM trip")
    fun importGet(): List<Trip>

    @Query("DELETE FROM trip WHERE version_id = :versionId")
    fun delete(versionId: Int)

    @Query("UPDATE trip SET download_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    @Query("SELECT * FROM trip WHERE line_id = :lineId and is_outward_direction = :isOutward")
    fun getAll(lineId: Int, isOutward: Boolean): List<Trip>

    /**
     * A null day_type passes on any day. Otherwise the trip's day_type must appear among today's
     * rows of the line's calendar: day_type 2 is kept only if those rows include 2. today is
     * compared for equality with day.
     */
    @Query("SELECT * FROM trip WHERE version_id IN (SELECT version_id FROM version WHERE is_active = 1) AND line_id = :lineId AND is_outward_direction = :isOutward AND is_on_demand_line = 0 AND (day_type IS NULL OR day_type IN (SELECT day_type FROM company_calendar_day WHERE day = :today AND company_calendar_name = (SELECT company_calendar_name FROM line WHERE line_id = :lineId))) ORDER BY start ASC")
    fun getAllToday(lineId: Int, isOutward: Boolean, today: DateTime): List<Trip>

    /**
     * Selects rows whose on_demand_user is null.
     */
    @Query("SELECT * FROM trip WHERE on_demand_user is NULL")
    fun getAllOnDemand(): List<Trip>

    @Query("SELECT * FROM trip WHERE on_demand_user = :userName")
    fun getOwnOnDemand(userName: String): List<Trip>

    @Query("SELECT download_time FROM trip WHERE version_id = :versionId")
    fun getLastDownloadTime(versionId: Int): DateTime?

}
