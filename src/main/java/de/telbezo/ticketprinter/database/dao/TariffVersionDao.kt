/*
 * Room access to tariff_version. The active version is the row with is_active = 1, and getCurrent
 * picks the highest version if several rows are flagged. resetActiveFlag clears the flag on every
 * row, after which getCurrent returns null until a row is stored as active again. The download
 * stamp is table-wide.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.TariffVersion

import org.joda.time.DateTime

@Dao
interface TariffVersionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariffVersion: List<TariffVersion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariffVersion: TariffVersion)

    // get all tariff versions
    @Query("SELECT * FROM tariff_version ORDER BY version DESC")
    fun getAll() : LiveData<List<TariffVersion>>

    // get all tariff versions
    @Query("SELECT * FROM tariff_version ORDER BY version DESC")
    fun getAllNotLive() : List<TariffVersion>

    // get active tariff version
    @Query("SELECT * FROM tariff_version WHERE is_active = 1 ORDER BY version DESC LIMIT 1")
    fun getCurrent() : TariffVersion?

    // get downloaded tariff versions
    @Query("SELECT * FROM tariff_version WHERE file_downloaded = 1")
    fun getDownloadedVersions() : List<TariffVersion>

    /**
     * Clears every version, so getCurrent then returns null.
     */
    @Query("DELETE FROM tariff_version")
    fun deleteAll()

    /**
     * Example: with versions 3 and 4 flagged, getCurrent returns 4; after this call it returns
     * null.
     */
    @Query("UPDATE tariff_version SET is_active = 0")
    fun resetActiveFlag()

    // get last update
    @Query("SELECT last_update_time FROM tariff_version LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    // update last update
    @Query("UPDATE tariff_version SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<TariffVersion>)

    @Query("SELECT * FROM tariff_version")
    fun importGet(): List<TariffVersion>
}
