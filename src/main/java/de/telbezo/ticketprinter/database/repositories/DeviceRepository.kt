/*
 * Reads and writes device rows and a per-customer download time, passing every call straight to
 * the DAO obtained in init without launching coroutines.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.DeviceDao
import de.telbezo.ticketprinter.database.entities.Device

import org.joda.time.DateTime

class DeviceRepository(context: Context) {
    private val deviceDao: DeviceDao

    init {
        deviceDao = BconnDatabase(context).DeviceDao()
    }

    /**
     * Hands back the DAO's LiveData, while get below reads once and may return null.
     */
    fun getLive(): LiveData<Device> {
        return deviceDao.getLive()
    }

    fun get(): Device? {
        return deviceDao.get()
    }

    fun insert(devices: List<Device>) {
        deviceDao.insert(devices)
    }

    /**
     * Pairs with getLastDownloadTime: both are keyed by the same customer id.
     */
    fun updateDownloadTime(customer_id: Int, downloadTime: DateTime) {
        deviceDao.updateDownloadTime(customer_id, downloadTime)
    }

    fun getLastDownloadTime(customer_id: Int): DateTime? {
        return deviceDao.getLastDownloadTime(customer_id)
    }

}
