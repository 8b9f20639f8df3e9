/*
 * Thin wrapper over UserDao that opens its own BconnDatabase and forwards inserts, download-time
 * bookkeeping and lookups of the stored user.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.UserDao
import de.telbezo.ticketprinter.database.entities.User

import org.joda.time.DateTime

class UserRepository(context: Context) {
    private var userDao: UserDao

    init {
        val db = BconnDatabase(context)
        userDao = db.UserDao()
    }

    fun insert(users: List<User>) {
        userDao.insert(users)
    }

    /**
     * Download times are stored and read per customer_id, so updates and reads for different
     * customers do not affect each other.
     */
    fun updateDownloadTime(customer_id: Int, downloadTime: DateTime) {
        userDao.updateDownloadTime(customer_id, downloadTime)
    }

    fun getLastDownloadTime(customer_id: Int): DateTime? {
        return userDao.getLastDownloadTime(customer_id)
    }

    /**
     * Returns the same user as get() but as observable LiveData, which updates when the table
     * changes.
     */
    fun getLive(): LiveData<User> {
        return userDao.getLive()
    }

    fun get(): User {
        return userDao.get()
    }

    fun get(userName: String): User {
        return userDao.get(userName)
    }


    fun getCount(): Int {
        return userDao.getCount()
    }


}
