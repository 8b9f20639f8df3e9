/*
 * Room access to tariff_price. getAll is a LiveData view that re-emits on every table change.
 * Deletion and the download-time stamp work per version_id, and deleteAll clears every version.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.TariffPrice

import org.joda.time.DateTime

@Dao
interface TariffPriceDao {
    /**
     * Replaces rows that clash on key, so a re-downloaded price list overwrites stored prices
     * rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(prices: List<TariffPrice>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(price: TariffPrice)

    // get all
    @Query("SELECT * FROM tariff_price")
    fun getAll() : LiveData<List<TariffPrice>>

    /**
     * Unlike delete(versionId), this removes the prices of every version.
     */
    @Query("DELETE FROM tariff_price")
    fun deleteAll()

    // delete
    @Query("DELETE FROM tariff_price WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM tariff_price WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE tariff_price SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<TariffPrice>)

    /**
     * Returns the rows of every version at once, as a plain list for one-off reads.
     */
    @Query("SELECT * FROM tariff_price")
    fun importGet(): List<TariffPrice>
}
