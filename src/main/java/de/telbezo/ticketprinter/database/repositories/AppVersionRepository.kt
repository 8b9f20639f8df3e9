/*
 * Gives read and insert access to app version rows by delegating each call to the DAO obtained
 * from BconnDatabase in init.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.AppVersionDao
import de.telbezo.ticketprinter.database.entities.AppVersion

class AppVersionRepository(context: Context) {
    private val appVersionDao: AppVersionDao

    /**
     * No backing field, so each read of all or newVersion queries the DAO again.
     */
    val all: List<AppVersion>
        get() = appVersionDao.getAll()

    /**
     * Always passes the fixed argument 233.
     */
    val newVersion: LiveData<AppVersion>
        get() = appVersionDao.getNewVersion(233)

    init {
        appVersionDao = BconnDatabase(context).AppVersioNDao()
    }

    fun insert(versions: List<AppVersion>) {
        appVersionDao.insert(versions)
    }
}
