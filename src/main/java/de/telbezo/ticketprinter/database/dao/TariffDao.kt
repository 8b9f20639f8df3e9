/*
 * Room access to the tariff table. Tariffs are found by zone and tariff id, or as direct-sale
 * tariffs for a line and direction through either of two zone columns. Rows are stored per
 * version_id for deletion and the download-time pair. getCurrent reads tariff rows but maps them
 * into TariffVersion objects.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Tariff
import de.telbezo.ticketprinter.database.entities.TariffVersion

import org.joda.time.DateTime

@Dao
interface TariffDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariff: List<Tariff>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariff: Tariff)

    /**
     * Both ids must match, and a null argument matches nothing.
     */
    @Query("SELECT * FROM tariff WHERE tariff_zone_id = :tariffZoneId AND tariff_id = :tariffId")
    fun getById(tariffZoneId: Int?, tariffId: Int?): Tariff?

    @Query("SELECT * FROM tariff WHERE direct_tariff_sale_tariff_zone_id = :tariffZoneId AND direct_tariff_sale_line_id = :lineId AND :isOutwardDirection = direct_tariff_sale_is_outward_direction")
    fun getDirectTariffSales1(tariffZoneId: Int?, lineId: Int?, isOutwardDirection: Boolean?) : List<Tariff>

    /**
     * Same filter as getDirectTariffSales1 but on the second zone column, so a tariff can be found
     * through either zone.
     */
    @Query("SELECT * FROM tariff WHERE direct_tariff_sale_tariff_zone_id_2 = :tariffZoneId AND direct_tariff_sale_line_id = :lineId AND :isOutwardDirection = direct_tariff_sale_is_outward_direction")
    fun getDirectTariffSales2(tariffZoneId: Int?, lineId: Int?, isOutwardDirection: Boolean?) : List<Tariff>

    /**
     * Reads tariff rows, oldest stamp first, and Room maps each column onto the TariffVersion
     * field of the same name.
     */
    @Query("SELECT * FROM tariff ORDER BY last_update_time ASC")
    fun getCurrent() : List<TariffVersion>

    // delete tariffs
    @Query("DELETE FROM tariff")
    fun deleteAll()

    // delete
    @Query("DELETE FROM tariff WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM tariff WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE tariff SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Tariff>)

    @Query("SELECT * FROM tariff")
    fun importGet(): List<Tariff>
}
