/*
 * Room access to the app_version table, with the newest rows first by id.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.AppVersion

@Dao
interface AppVersionDao {
    /**
     * Emits the highest-id row whose version_code exceeds the given code, so the observer sees
     * null while no newer version is stored.
     */
    @Query("SELECT * FROM app_version WHERE version_code > :currentVersionCode ORDER BY id DESC LIMIT 1")
    fun getNewVersion(currentVersionCode:Int) : LiveData<AppVersion>

    @Query("SELECT * FROM app_version ORDER BY id DESC")
    fun getAllLive() : LiveData<List<AppVersion>>

    @Query("SELECT * FROM app_version ORDER BY id DESC")
    fun getAll() : List<AppVersion>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(versions: List<AppVersion>)

    /**
     * Replaces rows whose key already exists, so importing the same list twice leaves one copy of
     * each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<AppVersion>)

    @Query("SELECT * FROM app_version")
    fun importGet() : List<AppVersion>
}
