package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.StopInfo

import java.math.BigInteger

import org.joda.time.DateTime

/**
 * Rows sort by distance in days from now, nearest first. For example, an arrival one hour away
 * gives 1/24 ≈ 0.042. Ties sort by time_type.
 */
@Dao()
interface StopInfoDao {
    // get the stop infos of a trip stop, closest arrival time first
    @Query("SELECT * FROM stop_info WHERE trip_id = :tripId AND is_arrival_time IS NOT NULL AND order_number = :orderNr ORDER BY ABS(JulianDay(arrival_time) - JulianDay('now')), time_type ASC")
    fun getStopInfos(tripId: BigInteger?, orderNr: Int?) : List<StopInfo>

    // insert stop infos
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stopInfoList: List<StopInfo>)

    // insert stop info
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stopInfoList: StopInfo)

    // delete
    @Query("DELETE FROM stop_info WHERE version_id = :versionId")
    fun delete(versionId: Int)

    /**
     * Removes on-demand rows only. Versioned rows stay.
     */
    @Query("DELETE FROM stop_info WHERE is_on_demand = 1")
    fun deleteOnDemandLines()

    // get last update by version id
    @Query("SELECT last_update_time FROM stop_info WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE stop_info SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    /**
     * REPLACE keeps a repeated import from failing on existing keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<StopInfo>)

    @Query("SELECT * FROM stop_info")
    fun importGet(): List<StopInfo>
}
