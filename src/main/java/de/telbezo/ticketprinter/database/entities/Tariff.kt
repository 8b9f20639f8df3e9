/*
 * Holds one tariff entry keyed by zone, tariff and version ids.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class Tariff(var tariff_zone_id : Int, var tariff_id : Int, var tariff_version_id : Int, var description : String?, var download_time: DateTime?)
{
    /**
     * Renders e.g. "3 - City"; a null description prints as "null".
     */
    override fun toString() : String {
        return tariff_zone_id.toString() + " - " + description;
    }
}
