/*
 * Wraps VersionDao for storing versions, clearing the active flag and reading the current version
 * either once or as LiveData.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.VersionDao
import de.telbezo.ticketprinter.database.entities.Version

class VersionRepository(context: Context) {
    private var versionDao: VersionDao
    private var versions: LiveData<List<Version>>

    init {
        val db = BconnDatabase(context)
        versionDao = db.VersionDao()
        // The list query is created once here, so every getAll call returns this same LiveData
        // object.
        versions = versionDao.getAllLiveTest()
    }

    fun getCurrentLive(): LiveData<Version> {
        return versionDao.getCurrentLive()
    }
    /**
     * Returns null when no current version is stored, so callers must handle a missing version.
     */
    fun getCurrent(): Version? {
        return versionDao.getCurrent()
    }

    fun getAll(): LiveData<List<Version>> {
        return versions
    }

    fun resetActiveFlag() {
        versionDao.resetActiveFlag()
    }

    fun insert(version: Version) {
        versionDao.insert(version)
    }
}
