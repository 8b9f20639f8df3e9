/*
 * Exposes the permission list as LiveData from the DAO obtained from BconnDatabase in init.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.PermissionDao
import de.telbezo.ticketprinter.database.entities.Permission

class PermissionRepository(context: Context) {
    private val permissionDao: PermissionDao

    init {
        val db: BconnDatabase = BconnDatabase(context)
        permissionDao = db.PermissionDao()
    }

    /**
     * Calls the DAO on each invocation instead of caching, unlike the LiveData fields in
     * CustomerRepository.
     */
    fun getLive(): LiveData<List<Permission>> {
        return permissionDao.getLive()
    }
}
