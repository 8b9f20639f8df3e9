/*
 * Holds one stop of a trip, with passenger counts per age group and optional traveler and ticket
 * details.
 */
package de.telbezo.ticketprinter.database.entities

import java.math.BigInteger

import org.joda.time.DateTime

data class StopInfo(var id : Int, var trip_id : BigInteger, var order_nr : Int, var version_id : Int, var destination : String, var adult_count : Int,
                    var child_count : Int, var baby_count : Int, var traveler_name : String?, var comment : String?, var note : String?,
                    var ticket_price : String?, var ticket_type : String?, var is_on_demand_line : Boolean, var download_time: DateTime?)
{
    /**
     * Adds the three counts and returns text, e.g. 2, 1 and 1 give "4".
     */
    fun getTravelerCount() : String {
        return ((adult_count + child_count + baby_count).toString());
    }
}
