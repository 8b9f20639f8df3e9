/*
 * Key-value store over the settings table. The abstract methods are Room queries, and each
 * concrete setter wraps a fixed key around insert, which replaces on conflict. Setters store null
 * as an empty string, so a cleared value still reads back as a row rather than as null.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Setting

@Dao
abstract class SettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(setting: Setting)

    // get setting by key
    @Query("SELECT * FROM settings WHERE `key` = :key LIMIT 1")
    abstract fun get(key: String): Setting?

    @Query("SELECT * FROM settings")
    abstract fun importGet() : List<Setting>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun importInsert(versions: List<Setting>)

    /**
     * Stores the Boolean as the text true or false, so readers have to compare against those
     * strings.
     */
    fun setTTS(tts: Boolean) {
        insert(Setting("TTS", tts.toString()))
    }

    @Query("SELECT * FROM settings WHERE `key` = 'TTS' LIMIT 1")
    abstract fun getTTS(): Setting?

    fun setCustomerId(customer: Int?) {
        // Example: null is stored as the empty string and 42 as the text 42, so getCustomerId
        // returns a row in both cases.
        val customerStr = customer?.toString() ?: ""
        insert(Setting("CUSTOMER_ID", customerStr))
    }

    @Query("SELECT * FROM settings WHERE `key` = 'CUSTOMER_ID'")
    abstract fun getCustomerId(): Setting?

    fun setGlobalUsername(username: String?) {
        insert(Setting("GLOBAL_USERNAME", username ?: ""))
    }

    @Query("SELECT * FROM settings WHERE `key` = 'GLOBAL_USERNAME'")
    abstract fun getGlobalUsernameLive(): LiveData<Setting>

    fun setDeviceId(device_id: String?) {
        insert(Setting("DEVICE_ID", device_id ?: ""))
    }

    @Query("SELECT * FROM settings WHERE `key` = 'DEVICE_ID'")
    abstract fun getDeviceIdLive(): LiveData<Setting?>

    fun setLastFullFtpUpload(uploadTime: String?) {
        insert(Setting("LAST_FULL_FTP_UPLOAD", uploadTime ?: ""))
    }

    @Query("SELECT * FROM settings WHERE `key` = 'LAST_FULL_FTP_UPLOAD'")
    abstract fun getLastFullFtpUpload(): Setting?

    fun setLastInstallTime(time: Long) {
        // Stored as decimal text, so the reader has to parse it back into a Long.
        insert(Setting("LAST_INSTALL_TIME", time.toString()))
    }

    @Query("SELECT * FROM settings WHERE `key` = 'LAST_INSTALL_TIME'")
    abstract fun getLastInstallTime(): Setting?
}
