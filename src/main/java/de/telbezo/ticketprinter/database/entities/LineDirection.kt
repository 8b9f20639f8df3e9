/*
 * Data class for one line direction, with text labels built from the line id and the direction
 * flag.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class LineDirection (
    var line_id: Int,
    var is_outward_direction: Boolean,
    var version_id: Int,
    var description: String,
    var is_on_demand_line: Boolean,
    var download_time: DateTime?
){
    override  fun toString(): String{
        if (is_outward_direction)
            return "${line_id}H ${description}"
        else
            return "${line_id}R ${description}"
    }

    fun getShortDescription(): String {
        return if (is_outward_direction)
            "${line_id}H"
        else
            "${line_id}R"
    }
}
