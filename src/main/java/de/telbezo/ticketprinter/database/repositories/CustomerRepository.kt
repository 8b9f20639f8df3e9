/*
 * Serves customer data from the DAO obtained in init; inserts run in a GlobalScope coroutine while
 * reads stay direct.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.CustomerDao
import de.telbezo.ticketprinter.database.entities.Customer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomerRepository(context: Context) {
    private val customerDao: CustomerDao

    /**
     * Set once in init, so every observer of this repository shares the same LiveData object.
     */
    val allActive: LiveData<List<Customer>>
    val currentCustomer: LiveData<Customer>

    init {
        val db: BconnDatabase = BconnDatabase(context)
        customerDao = db.CustomerDao()
        allActive = customerDao.getAllActive()
        currentCustomer = customerDao.getCurrentCustomer()
    }

    /**
     * Returns once the coroutine is launched, so the rows may not be written yet when the caller
     * continues.
     */
    fun insert(customers: List<Customer>) {
        GlobalScope.launch {
            customerDao.insert(customers)
        }
    }

    fun get(): Customer? {
        return customerDao.get()
    }

}
