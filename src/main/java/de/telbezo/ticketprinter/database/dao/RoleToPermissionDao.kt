/*
 * Room access to role_to_permission. getLive and get select every row but return a single mapping,
 * so only the first row read reaches the caller, or null on an empty table. updateDownloadTime
 * stamps every row, and getLastDownloadTime reads one of them.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.RoleToPermission

import org.joda.time.DateTime

@Dao
interface RoleToPermissionDao {
    // get role to permission mapping
    @Query("SELECT * FROM role_to_permission")
    fun getLive(): LiveData<RoleToPermission?>

    // get role to permission mapping
    @Query("SELECT * FROM role_to_permission")
    fun get(): RoleToPermission?

    @Query("SELECT last_update_time FROM role_to_permission LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    @Query("UPDATE role_to_permission SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    // insert role to permission mappings
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: List<RoleToPermission>)

    /**
     * Replaces clashing rows, matching what insert does.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<RoleToPermission>)

    @Query("SELECT * FROM role_to_permission")
    fun importGet() : List<RoleToPermission>
}
