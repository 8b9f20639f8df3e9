package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.LineDirection

import org.joda.time.DateTime

/**
 * getCurrent() has no WHERE and yields the first row only. getByCurrentVersion filters on the
 * literal customer_id = 0. Null lineId or direction in getCurrent(lineId, …) returns an empty
 * list.
 */
@Dao
interface LineDirectionDao {
    // get current line directions
    @Query("SELECT * FROM line_direction")
    fun getCurrent(): LiveData<LineDirection?>

    // get line direction by line_id and direction
    @Query("SELECT * FROM line_direction WHERE line_id = :lineId AND is_outward_direction = :isOutwardDirection")
    fun getCurrent(lineId: Int?, isOutwardDirection: Boolean? ): List<LineDirection>

    // get all line directions
    @Query("SELECT * FROM line_direction")
    fun getAll(): List<LineDirection>

    // get all line directions by id_customer
    @Query("SELECT * FROM line_direction WHERE customer_id = 0")
    fun getByCurrentVersion(): List<LineDirection>

    // insert lines directions
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lineDirections: List<LineDirection>)

    // insert line direction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lineDirection: LineDirection)

    // delete
    @Query("DELETE FROM line_direction")
    fun deleteAll()

    /**
     * Same on-demand cleanup as in line, stop_info and timetable. Rows without the flag survive.
     */
    @Query("DELETE FROM line_direction WHERE is_on_demand = 1")
    fun deleteOnDemandLines()

    // delete
    @Query("DELETE FROM line_direction WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM line_direction WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE line_direction SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    /**
     * Re-importing overwrites rows by primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<LineDirection>)

    @Query("SELECT * FROM line_direction")
    fun importGet(): List<LineDirection>
}
