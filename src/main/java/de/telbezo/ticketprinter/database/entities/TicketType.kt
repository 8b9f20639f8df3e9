/*
 * Describes one ticket kind within a tariff zone, with its price grade, extra price, passenger
 * bounds, print definition and order number; the class carries no Room entity annotation.
 */
package de.telbezo.ticketprinter.database.entities

import androidx.room.ColumnInfo
import org.joda.time.DateTime

/**
 * min_passenger and max_passenger bound the passenger count; toggle_text, notusedby, download_time
 * and button_color are the only fields that may be null.
 */
data class TicketType( // Ticket
        @ColumnInfo(index = true) var tariff_zone_id : Int, var ticket_type_id : Int,
        var name : String,
        var abbreviation : String,
        var tariff_price_grade : Int,
        var print_definition : String,
        var toggle_text : String?,
        var is_counting_relevant : Boolean,
        var additional_price : Int,
        var min_passenger : Int, // min passenger
        var max_passenger : Int, // max passenger
        var valid_from : Int,
        var valid_to : Int,
        var passnr_length : Int,
        var passenger_name_length : Int,
        var type : Int,
        var order_nr : Int,
        var notusedby : String?,
        var download_time : DateTime?,
        var button_color : String?)
{
        override fun toString(): String {
                return name
        }
}
