/*
 * Room access to timetable rows, read back as TimetableWithLocation so that each row comes with
 * its related location. The reads run in a transaction because Room loads the relation with a
 * second query, and both queries must see the same data. Rows are stored per version_id, and
 * on-demand rows can be removed separately.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import de.telbezo.ticketprinter.database.entities.Timetable
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation

import java.math.BigInteger

import org.joda.time.DateTime

@Dao()
interface TimetableDao {

    // get a whole timetable for one trip_id
    @Transaction
    @Query("SELECT * FROM timetable WHERE trip_id = :tripId AND is_testfahrt = 0 ORDER BY order_number ASC")
    fun getAll(tripId: BigInteger?) : List<TimetableWithLocation>

    // get by location
    @Transaction
    @Query("SELECT * FROM timetable WHERE line_id = :lineId AND is_outward_direction = :isOutward AND location_id = :locationId AND is_testfahrt = 0 ORDER BY order_number ASC")
    fun getByLocation(lineId: Int?, isOutward: Boolean?, locationId: Int?): List<TimetableWithLocation>

    /**
     * Returns one row of a trip by its order_number, or null if the trip or position is not
     * stored. Unlike getAll and getByLocation, this query does not exclude rows with is_testfahrt
     * set.
     */
    @Transaction
    @Query("SELECT * FROM timetable WHERE trip_id = :tripId AND order_number = :orderNr LIMIT 1")
    fun get(tripId: BigInteger?, orderNr: Int?) : TimetableWithLocation?

    // insert timetables
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timetables: List<Timetable>)

    // insert timetable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timetable: Timetable)

    /**
     * Clears only the rows flagged is_on_demand and leaves the regular timetables of every
     * version.
     */
    @Query("DELETE FROM timetable WHERE is_on_demand = 1")
    fun deleteOnDemandLines()

    // delete
    @Query("DELETE FROM timetable WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM timetable WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE timetable SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Timetable>)

    @Query("SELECT * FROM timetable")
    fun importGet(): List<Timetable>
}
