package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.CustomerSettings

@Dao
interface CustomerSettingsDao {
    /**
     * `key` is back-quoted because KEY is an SQL keyword.
     */
    @Query("SELECT * FROM customer_settings LIMIT 1")
    fun getCurrentCustomerSettings(): LiveData<CustomerSettings?>

    /**
     * Reads the key of the current customer (CUSTOMER_ID setting). The result is null when the key
     * is absent.
     */
    @Query("SELECT value FROM customer_settings WHERE `key` = :key ORDER BY last_update_time")
    fun getCurrentCustomerSetting(key: String): String?

    @Query("DELETE FROM customer_settings")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customerSettings: CustomerSettings)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customerSettings: List<CustomerSettings>)
}
