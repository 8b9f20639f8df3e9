/*
 * Room access to the comb_to_comb table. Rows are looked up either by location ids, line and
 * direction, or by comb names and tariff triangle name, and both lookups return them in
 * order_number order. Rows are kept per version_id for deletion and for the download-time stamp. A
 * null argument matches no row, because SQL equality with NULL is never true.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.CombToComb

import org.joda.time.DateTime

@Dao
interface CombToCombDao {
    /**
     * Without a conflict strategy, this single-row insert fails on a key clash, unlike the list
     * insert below, which replaces the row.
     */
    @Insert
    fun insert(comb: CombToComb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(combs: List<CombToComb>)

    // get all by location ids, line_id and direction
    @Query("SELECT * FROM comb_to_comb WHERE location_from_id = :locationFromId AND location_to_id = :locationToId AND line_id = :lineId AND is_outward_direction = :isOutwardDirection ORDER BY order_number ASC")
    fun getAllByLocationId(locationFromId: Int?, locationToId: Int?, lineId: Int?, isOutwardDirection: Boolean?) : List<CombToComb>

    // get all by locations names
    @Query("SELECT * FROM comb_to_comb WHERE comb_from = :combFrom AND comb_to = :combTo AND tariff_triangle_name = :tariffTriangleName ORDER BY order_number ASC")
    fun getAll(combFrom: String?, combTo: String?, tariffTriangleName: String?) : List<CombToComb>

    /**
     * Clears every version at once, whereas delete(versionId) removes just one.
     */
    @Query("DELETE FROM comb_to_comb")
    fun deleteAll()

    // delete
    @Query("DELETE FROM comb_to_comb WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM comb_to_comb WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE comb_to_comb SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<CombToComb>)

    @Query("SELECT * FROM comb_to_comb")
    fun importGet(): List<CombToComb>
}
