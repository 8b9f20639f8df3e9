package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.LineDao

class LineRepository(context: Context) {
    private val lineDao: LineDao

    init {
        lineDao = BconnDatabase(context).LineDao()
    }

    /**
     * lineId may be null and is passed through; the result is then null.
     */
    fun getCurrentLogoSuffix(lineId: Int?): String? {
        return lineDao.getCurrentLogoSuffix(lineId)
    }

}
