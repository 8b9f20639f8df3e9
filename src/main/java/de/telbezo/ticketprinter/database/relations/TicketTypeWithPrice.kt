/*
 * Pairs a ticket type with its price, either of which may be null, for display as a name and a
 * euro amount.
 */
package de.telbezo.ticketprinter.database.relations

import de.telbezo.ticketprinter.database.entities.TicketType

import java.math.BigDecimal

class TicketTypeWithPrice {
    var ticketType: TicketType? = null
    var price: BigDecimal? = null

    fun getFormattedPrice() : String {
        // Rounds up to cents, so 1.231 becomes "1.24€"; a null price shows "0.00€".
        return if (price == null) "0.00€" else price?.setScale(2, BigDecimal.ROUND_UP).toString() + '€'
    }

    override fun toString(): String {
        return "${ticketType?.name} ${getFormattedPrice()}"
    }
}
