/*
 * Room access to the additional_location_sale table, whose rows are grouped by version_id. delete,
 * getLastDownloadTime and updateDownloadTime each act on one version at a time. The import methods
 * copy the whole table out and back in, and rows that clash on key are replaced.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.AdditionalLocationSale

import org.joda.time.DateTime

@Dao
interface AdditionalLocationSaleDao {
    // insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(additionalLocationSaleDao: List<AdditionalLocationSale>)

    // delete
    @Query("DELETE FROM additional_location_sale WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM additional_location_sale WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE additional_location_sale SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<AdditionalLocationSale>)

    @Query("SELECT * FROM additional_location_sale")
    fun importGet(): List<AdditionalLocationSale>
}
