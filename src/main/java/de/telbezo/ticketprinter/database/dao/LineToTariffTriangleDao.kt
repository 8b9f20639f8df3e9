/*
 * Room access to line_to_tariff_triangle, whose rows tie a line and direction to
 * tariff_triangle_id values. getAll returns the rows for one line and direction, sorted by
 * tariff_triangle_id. A null line or direction makes getAll return an empty list, since SQL
 * equality with NULL never holds. Rows are stored per version_id, which scopes delete and the
 * download-time pair, while deleteAll clears every version.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.LineToTariffTriangle

import org.joda.time.DateTime

@Dao
interface LineToTariffTriangleDao {
    // insert triangles
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(triangles: List<LineToTariffTriangle>)

    // insert triangle
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(triangle: LineToTariffTriangle)

    // get all
    @Query("SELECT * FROM line_to_tariff_triangle WHERE line_id = :lineId AND is_outward_direction = :isOutwardDirection ORDER BY tariff_triangle_id ASC")
    fun getAll(lineId: Int?, isOutwardDirection: Boolean?) : List<LineToTariffTriangle>

    // delete
    @Query("DELETE FROM line_to_tariff_triangle")
    fun deleteAll()

    // delete
    @Query("DELETE FROM line_to_tariff_triangle WHERE version_id = :versionId")
    fun delete(versionId: Int)

    // get last update by version id
    @Query("SELECT last_update_time FROM line_to_tariff_triangle WHERE version_id = :versionId LIMIT 1")
    fun getLastDownloadTime(versionId: Int): DateTime?

    // update last update by version id
    @Query("UPDATE line_to_tariff_triangle SET last_update_time = :downloadTime WHERE version_id = :versionId")
    fun updateDownloadTime(versionId: Int, downloadTime: DateTime)

    /**
     * Replaces rows that clash on key, so re-importing the output of importGet leaves the table
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<LineToTariffTriangle>)

    @Query("SELECT * FROM line_to_tariff_triangle")
    fun importGet(): List<LineToTariffTriangle>
}
