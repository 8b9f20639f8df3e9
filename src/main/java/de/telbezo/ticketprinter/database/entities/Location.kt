/*
 * Data class for a stop location with optional identifiers and GPS coordinate pairs.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class Location (
    var location_id: Int,
    var stop: Int,
    var customer_id: Int,
    var name: String,
    var global_id: String?,
    var comb_id: String?,
    var gps_longitude_to: Double?,
    var gps_latitude_to: Double?,
    var gps_latitude_from: Double?,
    var gps_longitude_from: Double?,
    var is_on_demand_line: Boolean?,
    var download_time: DateTime?
)
{
    /**
     * Only the name is returned, so two locations with equal names print identically.
     */
    override fun toString(): String{
        return name
    }
}
