package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.DayTypeDao
import de.telbezo.ticketprinter.database.entities.DayType

class DayTypeRepository(context: Context) {
    private val dayTypeDao: DayTypeDao

    init {
        val db: BconnDatabase = BconnDatabase(context)
        dayTypeDao = db.DayTypeDao()
    }

    /**
     * Both arguments may be null and pass to the DAO unchanged; the result is null when no day type
     * matches.
     */
    fun get(day_type: Int?, company_calendar_name: String?): DayType? {
        return dayTypeDao.get(day_type, company_calendar_name)
    }
}
