/*
 * Room entity for a named company calendar, keyed by that name.
 */
package de.telbezo.ticketprinter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class CompanyCalendar(
    @PrimaryKey var name: String,
    var download_time: DateTime?
) {

    override fun toString(): String {
        // Displays the name alone.
        return name
    }
}
