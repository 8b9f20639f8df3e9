/*
 * Records which printer and customer a device belongs to, with its download time and flags; the
 * last two flags default to false.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class Device(
    var device_id: String,
    var printer_id: Int,
    var customer_id: Int,
    var download_time: DateTime?,
    var active: Boolean,
    var enable_sumup: Boolean = false,
    var is_test_device: Boolean = false
)
