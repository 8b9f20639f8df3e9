/*
 * Room access to tariff_triangle, with rows kept per version_id for delete and the download-time
 * pair. getLastDownloadTime reads one row of that version and returns null when the version has
 * none.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.TariffTriangle

import org.joda.time.DateTime

@Dao
interface TariffTriangleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(triangles: List<TariffTriangle>)

    /**
     * Single-row form of the list insert, and it also replaces on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(triangle: TariffTriangle)

    // get all
    @Query("SELECT * FROM tariff_triangle")
    fun getAll() : LiveData<List<TariffTriangle>>

    /**
     * Removes the rows of every version, unlike delete(versionId).
     */
    @Query("DELETE FROM tariff_triangle")
    fun deleteAll()

    // delete
    @Query("DELETE FROM tariff_triangle WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM tariff_triangle WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE tariff_triangle SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    /**
     * Pairs with importGet: writing its full list back replaces the rows that already exist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<TariffTriangle>)

    @Query("SELECT * FROM tariff_triangle")
    fun importGet(): List<TariffTriangle>
}
