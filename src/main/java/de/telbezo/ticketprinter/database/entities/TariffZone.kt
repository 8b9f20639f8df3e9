/*
 * Room table of tariff zones keyed by tariff_zone_id, the parent row that TariffVersion rows
 * cascade from.
 */
package de.telbezo.ticketprinter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class TariffZone( // Tarif-Zone
        @PrimaryKey var tariff_zone_id : Int, var name : String, var download_time : DateTime?){
        /**
         * Prints as id and name, e.g. "5 - North".
         */
        override fun toString(): String {
                return "$tariff_zone_id - $name"
        }
}
