/*
 * Mutable data holder that pairs a printer id, tariff zone id and ticket type id with a BigDecimal
 * price, a cancellation flag and a count.
 */
package de.telbezo.ticketprinter.restapi.entities

import java.math.BigDecimal

/**
 * Being a data class, two rows with equal values in all six fields compare equal.
 */
data class AccountingAggregation(var printer_id: Int,
                                          var tariff_zone_id: Int,
                                          var ticket_type_id: Int,
                                          var price: BigDecimal,
                                          var is_cancellation: Boolean,
                                          var count: Int)
