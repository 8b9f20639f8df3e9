/*
 * Room access to tariff_zone, including one query that goes through the tariff table to find zones
 * offering direct sales for a line and direction. That query looks only at
 * direct_tariff_sale_tariff_zone_id, not at the second zone column of tariff. The download stamp
 * is table-wide: it is written to every row and read from any one.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.TariffZone

import org.joda.time.DateTime

@Dao
interface TariffZoneDao {
    /**
     * Replaces zones that clash on key, so a fresh download overwrites the older rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariffZone: List<TariffZone>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tariffZone: TariffZone)

    // get all
    @Query("SELECT * FROM tariff_zone ORDER BY customer_id ASC")
    fun getAll() : LiveData<List<TariffZone>>

    // get tariff zones with direct tariff sales for a line and direction
    @Query("SELECT * FROM tariff_zone WHERE tariff_zone_id IN (SELECT direct_tariff_sale_tariff_zone_id FROM tariff WHERE direct_tariff_sale_line_id = :lineId AND direct_tariff_sale_is_outward_direction = :isOutwardDirection)")
    fun getDirectTariffSales(lineId: Int?, isOutwardDirection: Boolean?) : List<TariffZone>

    // get by id
    @Query("SELECT * FROM tariff_zone WHERE tariff_zone_id = :tariffZoneId")
    fun getById(tariffZoneId: Int?) : TariffZone?

    @Query("DELETE FROM tariff_zone")
    fun deleteAll()

    // get last update
    @Query("SELECT last_update_time FROM tariff_zone LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    // update last update
    @Query("UPDATE tariff_zone SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    /**
     * Behaves like insert; together with importGet it copies the whole table out and back in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<TariffZone>)

    @Query("SELECT * FROM tariff_zone")
    fun importGet(): List<TariffZone>
}
