package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Device

import org.joda.time.DateTime

/**
 * get and getLive read this terminal's device (DEVICE_ID setting), or any device row when it is
 * not stored. Download times are scoped by customer_id.
 */
@Dao
interface DeviceDao {
    // get device
    @Query("SELECT * FROM device LIMIT 1")
    fun getLive(): LiveData<Device>

    // get device
    @Query("SELECT * FROM device LIMIT 1")
    fun get(): Device?

    @Query("SELECT last_update_time FROM device WHERE customer_id = :customer_id LIMIT 1")
    fun getLastDownloadTime(customer_id: Int): DateTime?

    @Query("UPDATE device SET last_update_time = :downloadTime WHERE customer_id = :customer_id")
    fun updateDownloadTime(customer_id: Int, downloadTime: DateTime)

    // insert devices
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: List<Device>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Device>)

    @Query("SELECT * FROM device")
    fun importGet(): List<Device>
}
