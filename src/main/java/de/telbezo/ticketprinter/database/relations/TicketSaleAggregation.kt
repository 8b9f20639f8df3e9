/*
 * Holds a ticket count and price sum per tariff zone and ticket type.
 */
package de.telbezo.ticketprinter.database.relations

import java.math.BigDecimal

data class TicketSaleAggregation (
    val tariffZoneId: Int,
    val ticketType: String,
    val ticketCount: Int,
    val priceSum: BigDecimal
)
