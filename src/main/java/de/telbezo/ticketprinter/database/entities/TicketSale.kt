/*
 * Holds one ticket sale as a mutable data record, with the price as BigDecimal, the trip id as
 * BigInteger and times as Joda DateTime. Nullable properties, such as the destination, tariff,
 * passenger, upload and cancellation fields, may be left unset.
 */
package de.telbezo.ticketprinter.database.entities

import java.math.BigDecimal
import java.math.BigInteger
import org.joda.time.DateTime

/**
 * All properties are var and feed the generated equals and hashCode, so changing one after putting
 * an instance in a HashSet or map key can make it unfindable. Only is_test_data has a default, and
 * it comes second, so leaving it out means passing the later arguments by name.
 */
data class TicketSale(
    var local_id: Int,
    var is_test_data:Boolean = false,
    var customer_id: Int,
    var sale_id: String,
    var line_id: Int,
    var line_is_outward_direction: Boolean,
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
    var azure_upload_time: DateTime?,
    var azure_upload_id: Int?,
    var aws_upload_time: DateTime?,
    var aws_upload_id: Int?,
    var cancellation_document: String?,
    var cancellation_time: DateTime?,
    var sumup_transaction_code: String?,
    var comb_alternative_text: String?
)
