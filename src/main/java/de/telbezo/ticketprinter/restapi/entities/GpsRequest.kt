/*
 * Holds one position report: line and trip identifiers, coordinates with speed, accuracy, altitude
 * and bearing, plus stop, delay, printer and user values.
 */
package de.telbezo.ticketprinter.restapi.entities

import java.math.BigInteger

/**
 * Every field is nullable but has no default, so each constructor argument must be passed, even if
 * only as null.
 */
data class GpsRequest(
    var line_id: Int?,
    var is_outward_direction: Boolean?,
    var trip_id: BigInteger?,
    var speed: Double?,
    var longitude: Double?,
    var latitude: Double?,
    var customer_id: Int?,
    var location_id: Int?,
    var stop: Int?,
    var order_nr: Int?,
    var delay: Int?,
    var printer_id: Int?,
    var user_id: Int?,
    var accuracy: Float?,
    var altitude: Double?,
    var bearing: Float?,
    var provider: String?,
    var live: Boolean?,
    var time: String?
)
