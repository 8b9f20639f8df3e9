/*
 * Room access to the role table. getLive and get both run an unfiltered query mapped to one Role,
 * so they yield the first row read, or null when the table is empty. updateDownloadTime writes the
 * download stamp on every row.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Role

import org.joda.time.DateTime

@Dao
interface RoleDao {
    // get role
    @Query("SELECT * FROM role")
    fun getLive(): LiveData<Role?>

    // get role
    @Query("SELECT * FROM role")
    fun get(): Role?

    @Query("SELECT last_update_time FROM role LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    @Query("UPDATE role SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    // insert roles
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: List<Role>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Role>)

    @Query("SELECT * FROM role")
    fun importGet() : List<Role>
}
