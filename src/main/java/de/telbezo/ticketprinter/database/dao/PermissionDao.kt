/*
 * Room access to the permission table. getLive emits the full list, while get maps the same
 * unfiltered query to a single object, so it yields only the first row read. The download stamp is
 * table-wide: it is written on every row and read from any one of them.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Permission

import org.joda.time.DateTime

@Dao
interface PermissionDao {
    // get permissions
    @Query("SELECT * FROM permission")
    fun getLive(): LiveData<List<Permission>>

    // get permission
    @Query("SELECT * FROM permission")
    fun get(): Permission?

    @Query("SELECT last_update_time FROM permission LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    @Query("UPDATE permission SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    // insert permissions
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: List<Permission>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Permission>)

    @Query("SELECT * FROM permission")
    fun importGet() : List<Permission>
}
