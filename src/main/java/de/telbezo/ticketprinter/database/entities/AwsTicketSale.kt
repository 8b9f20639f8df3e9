/*
 * Holds one ticket sale record as a mutable data class, with a two-line text summary built from
 * its sale time, ticket name and price.
 */
package de.telbezo.ticketprinter.database.entities

import java.math.BigDecimal
import java.math.BigInteger

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Generated equals, hashCode and copy cover every constructor property, and is_test_data defaults
 * to false so callers may omit it.
 */
data class AwsTicketSale (
    var sale_id: String,
    var is_cancellation: Boolean,
    var local_id: Int,
    var is_test_data: Boolean = false,
    var customer_id: Int,
    var line_id: Int,
    var is_outward_direction: Boolean,
    var trip_id: BigInteger,
    var trip_nr: String?,
    var location_from_id: Int,
    var location_to_id: Int?,
    var outpost: String,
    var ticket_count: Int,
    var ticket_type_id: Int,
    var tariff_zone_id: Int,
    var price: BigDecimal,
    var user_id: Int,
    var printer_id: Int,
    var username: String,
    var fullname: String,
    var tariff_id: Int?,
    var tariff_name: String?,
    var ticket_name: String,
    var location_from_name: String,
    var location_to_name: String?,
    var valid_to: String?,
    var sale_time: DateTime,
    var note: String?,
    var comb_from: String?,
    var comb_to: String?,
    var comb_alternative: String?,
    var passnr: Int?,
    var passenger_name: String?,
    var upload_time: DateTime?,
    var upload_id: Int?,
    var speed: Double?,
    var longitude: Double?,
    var latitude: Double?,
    var sumup_transaction_code: String?,
    var print_start_time: DateTime?,
    var print_end_time: DateTime?,
    var print_message: String?,
    var version_id: Int?,
    var tariff_version_id: Int?,
    var end_date: String?,
    var valid_time: String?,
    var valid_timeframe: String?,
    var comb_alternative_text: String?
) {
    /**
     * Replaces the generated all-fields toString, so printing a sale shows only this summary.
     */
    override fun toString(): String {
        // Sale time is shifted to Berlin time before formatting; price.setScale(2) turns 3.5 into
        // 3.50 but throws ArithmeticException if more than two decimals would need rounding.
        return "${sale_time.withZone(DateTimeZone.forID("Europe/Berlin")).toString("HH:mm:ss, dd.MM.yyyy")}" + "\n" +
                "${ticket_name} ${price.setScale(2)}€"
    }
}
