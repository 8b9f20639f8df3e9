/*
 * Looks up CombToComb rows by delegating to the DAO obtained from BconnDatabase when the
 * repository is built.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.CombToCombDao
import de.telbezo.ticketprinter.database.entities.CombToComb

class CombToCombRepository(context: Context) {
    private val combToCombDao: CombToCombDao

    init {
        combToCombDao = BconnDatabase(context).CombToCombDao()
    }

    /**
     * All three filters may be null and reach the DAO unchanged.
     */
    fun getAll(
        combFrom: String?,
        combTo: String?,
        tariffTriangleName: String?
    ): List<CombToComb> {
        return combToCombDao.getAll(combFrom, combTo, tariffTriangleName)
    }
}
