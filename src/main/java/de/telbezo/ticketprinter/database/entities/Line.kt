/*
 * Describes a versioned line with its calendar name, on-demand flag, logo suffix and download
 * time.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class Line(
    var line_id: Int,
    var version_id: Int,
    var description: String,
    var company_calendar_name: String?,
    var is_on_demand_line: Boolean,
    var logo_suffix: String?,
    var download_time: DateTime?
) {
    override fun toString(): String {
        return "$line_id $description"
    }
}
