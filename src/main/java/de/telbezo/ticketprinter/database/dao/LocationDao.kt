/*
 * Room access to the location table, plus one lookup into additional_location_sale. getComb reads
 * a location's location_number from location. getAdditionalComb reads the number stored for the
 * same location on a given line and direction, returning null when no such row exists. The
 * download stamp is table-wide.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Location

import java.math.BigInteger

import org.joda.time.DateTime

@Dao
interface LocationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locations: List<Location>)

    /**
     * With no conflict strategy, inserting a location whose key already exists fails instead of
     * replacing it.
     */
    @Insert
    fun insert(location: Location)

    /**
     * Removes every location, regular and on-demand alike.
     */
    @Query("DELETE FROM location")
    fun delete()

    /**
     * Removes only rows where is_on_demand_line = 1.
     */
    @Query("DELETE FROM location WHERE is_on_demand_line = 1")
    fun deleteOnDemandLines()

    @Query("SELECT * FROM location WHERE trip_id = :tripId")
    // return list of locations for a specific trip for app db
    fun getAllByLine(tripId: BigInteger?) : List<Location>

    /**
     * Returns null when the id is unknown or null.
     */
    @Query("SELECT internal_name FROM location WHERE location_id = :location_id")
    fun getName(location_id: Int?): String?

    @Query("SELECT location_number FROM location WHERE location_id = :location_id")
    fun getComb(location_id: Int?): String?

    @Query("SELECT location_number FROM additional_location_sale WHERE location_id = :location_id AND line_id = :lineId AND is_outward_direction = :isOutwardDirection")
    fun getAdditionalComb(location_id: Int?, lineId: Int?, isOutwardDirection: Boolean?): String?

    @Query("SELECT * FROM location")
    fun getAll(): List<Location>

    // get last update
    @Query("SELECT last_update_time FROM location LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    // update last update
    @Query("UPDATE location SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Location>)

    @Query("SELECT * FROM location")
    fun importGet(): List<Location>
}
