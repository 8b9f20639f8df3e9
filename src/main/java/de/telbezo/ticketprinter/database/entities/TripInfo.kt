/*
 * Holds one booked ticket entry for a trip, with passenger contact details, ticket and seat
 * counts, and check-in and upload state; getFullName builds the name shown for the entry, using a
 * fixed label when type is MOBILE.
 */
package de.telbezo.ticketprinter.database.entities

import com.fenvevo.merchant.util.StringUtils
import java.math.BigInteger
import org.joda.time.DateTime

data class TripInfo(
    var order_ticket_id: String?,
    var uuid: String,
    var trip_id: BigInteger,
    var start_location_id: Int,
    var end_location_id: Int,
    var first_name: String?,
    var last_name: String?,
    var phone: String?,
    var name_localized: String,
    var ticket_count: Int,
    var ticket_type_id: Int,
    var type: String,
    var seat_count: Int,
    var checked_in: Boolean = false,
    var checked_in_time: DateTime?,
    var upload_time: DateTime?,
    var changed_since_upload: Boolean = false
) {
    fun getFullName(): String {
        if (StringUtils.equalsIgnoreCase(type, "MOBILE")) {
            return "Mobilverkauf"
        }
        // A null first_name or last_name is inserted as the text null, because Kotlin string
        // templates print null references that way.
        return "$first_name $last_name"
    }
}
