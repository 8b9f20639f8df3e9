/*
 * Reads and writes single settings such as customer id, device id, username and the tTS flag
 * through the DAO built at construction; getters convert stored values to Kotlin types.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.SettingDao
import de.telbezo.ticketprinter.database.entities.Setting

class SettingRepository(context: Context) {


    private val settingDao: SettingDao =
        BconnDatabase(context).SettingDao()

    val globalUsernameLive: LiveData<Setting>
        get() = settingDao.getGlobalUsernameLive()

    /**
     * Null when the setting row or its value is missing; otherwise converted with toInt, so a
     * stored 42 yields 42.
     */
    val customerId: Int?
        get() {
            val setting = settingDao.getCustomerId()
            if (setting != null) {
                val value = setting.value
                if (value != null) return value.toInt()
            }

            return null
        }

    fun setCustomerId(customer: Int) {
        settingDao.setCustomerId(customer)
    }

    fun setGlobalUsername(username: String?) {
        settingDao.setGlobalUsername(username)
    }

    fun setDeviceId(device_id: String) {
        settingDao.setDeviceId(device_id)
    }

    val deviceIdLive: LiveData<Setting?>
        get() = settingDao.getDeviceIdLive()

    /**
     * A missing row or value reads as false; the setter passes the Boolean to the DAO.
     */
    var tTS: Boolean
        get() {
            val tts = settingDao.getTTS()
            return tts?.value.toBoolean()
        }
        set(value) {
            settingDao.setTTS(value)
        }
}
