/*
 * Room access to the version table. At most one version should carry active = 1; getCurrent and
 * getCurrentLive read it, while getAll, getAllLive and getDownloadedVersions read inactive rows.
 * Download times are stamped on all rows at once.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import de.telbezo.ticketprinter.database.entities.Version
import org.joda.time.DateTime

@Dao
public interface VersionDao {

    @Insert
    fun insert(version: Version)

    @Insert
    fun insert(versions: List<Version>)

    @Insert
    fun importInsert(versions: List<Version>)

    @Query("DELETE FROM version")
    fun deleteAll()

    @Query("SELECT * FROM version")
    fun getAllLiveTest(): LiveData<List<Version>>

    @Query("SELECT * FROM version")
    fun importGet(): List<Version>

    /**
     * Returns only inactive versions.
     */
    @Query("SELECT * FROM version WHERE active is 0")
    fun getAll(): List<Version>

    /**
     * Returns null when no row is active; if several are active, LIMIT 1 picks any one.
     */
    @Query("SELECT * FROM version WHERE active = 1 LIMIT 1")
    fun getCurrent(): Version?

    @Query("SELECT * FROM version WHERE active = 1 LIMIT 1")
    fun getCurrentLive(): LiveData<Version>

    @Query("SELECT * FROM version WHERE version_id = :version_id LIMIT 1")
    fun get(version_id: Int): LiveData<Version>

    @Query("SELECT * FROM version WHERE active is 0")
    fun getAllLive(): LiveData<List<Version>>

    /**
     * Only inactive versions whose three download flags are all set.
     */
    @Query("SELECT * FROM version WHERE active = 0 AND locations_downloaded=1 AND lines_downloaded=1 AND trips_downloaded = 1")
    fun getDownloadedVersions(): List<Version>

    /**
     * Clears active on every row, so getCurrent returns null until a row is set active again.
     */
    @Query("UPDATE version SET active = 0")
    fun resetActiveFlag()

    @Query("UPDATE version SET download_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    /**
     * Any single row serves, since updateDownloadTime stamps every row with the same time.
     */
    @Query("SELECT download_time FROM version LIMIT 1")
    fun getLastDownloadTime(): DateTime?
}
