/*
 * Holds the price for one grade of a tariff zone, tariff and version.
 */
package de.telbezo.ticketprinter.database.entities

import java.math.BigDecimal

import org.joda.time.DateTime

data class TariffPrice(var tariff_zone_id : Int, var tariff_id : Int, var tariff_version_id: Int, var grade : Int, var price : BigDecimal, var download_time: DateTime?)
{
    /**
     * Prints only the decimal price.
     */
    override fun toString() : String {
        return price.toString();
    }
}
