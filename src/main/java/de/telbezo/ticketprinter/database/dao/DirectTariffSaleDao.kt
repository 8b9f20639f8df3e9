/*
 * Room access to direct_tariff_sale, with rows kept per version_id. delete and the download-time
 * pair work on one version, while deleteAll clears every version. getAll is a LiveData view that
 * re-emits whenever the table changes.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.DirectTariffSale

import org.joda.time.DateTime

@Dao
interface DirectTariffSaleDao {

    // get all
    @Query("SELECT * FROM direct_tariff_sale")
    fun getAll(): LiveData<List<DirectTariffSale>>

    // insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariffs: List<DirectTariffSale>)

    // delete
    @Query("DELETE FROM direct_tariff_sale")
    fun deleteAll()

    // delete
    @Query("DELETE FROM direct_tariff_sale WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM direct_tariff_sale WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE direct_tariff_sale SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    /**
     * Single-row counterpart of insert(List); a row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariff: DirectTariffSale)

    /**
     * Pairs with importGet, which returns every row, so the whole table can be copied out and
     * written back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<DirectTariffSale>)

    @Query("SELECT * FROM direct_tariff_sale")
    fun importGet(): List<DirectTariffSale>
}
