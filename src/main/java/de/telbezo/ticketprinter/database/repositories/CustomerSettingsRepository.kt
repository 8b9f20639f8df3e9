/*
 * Stores customer settings and reads single values by key through the DAO taken from
 * BconnDatabase.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.CustomerSettingsDao
import de.telbezo.ticketprinter.database.entities.CustomerSettings

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomerSettingsRepository(context: Context) {
    private val customerSettingsDao: CustomerSettingsDao

    init {
        val db: BconnDatabase = BconnDatabase(context)
        customerSettingsDao = db.CustomerSettingsDao()
    }

    /**
     * Launched in GlobalScope, so it returns before the rows are written.
     */
    fun insert(customerSettings: List<CustomerSettings>) {
        GlobalScope.launch {
            customerSettingsDao.insert(customerSettings)
        }
    }

    /**
     * Being an operator, it allows repo[key]; the DAO resolves the key for the current customer
     * and may return null.
     */
    operator fun get(key: String): String? {
        return customerSettingsDao.getCurrentCustomerSetting(key)
    }
}
