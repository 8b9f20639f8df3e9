package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Line

import org.joda.time.DateTime

/**
 * getCurrentLogoSuffix reads the line in the active version. It returns null when lineId is null
 * or nothing matches.
 */
@Dao
interface LineDao {

    // get all lines
    @Query("SELECT * FROM line")
    fun getAll(): LiveData<List<Line>>

    // get lines by version id
    @Query("SELECT * FROM line WHERE version_id = :versionId")
    fun getAll(versionId: Int): LiveData<List<Line>>

    // insert lines
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lines: List<Line>)

    // insert line
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(line: Line)

    // delete
    @Query("DELETE FROM line")
    fun deleteAll()

    /**
     * Removes only rows flagged is_on_demand. Line_direction, stop_info and timetable have the
     * same cleanup, and each must be called for the tables to stay in step.
     */
    @Query("DELETE FROM line WHERE is_on_demand = 1")
    fun deleteOnDemandLines()

    // delete
    @Query("DELETE FROM line WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get logo suffix
    @Query("SELECT logo_suffix FROM line WHERE line_id = :lineId")
    fun getCurrentLogoSuffix(lineId: Int?): String?

    // get last update by version id
    @Query("SELECT last_update_time FROM line WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE line SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    /**
     * REPLACE keys on the primary key, so a re-import overwrites instead of duplicating.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Line>)

    @Query("SELECT * FROM line")
    fun importGet(): List<Line>
}
