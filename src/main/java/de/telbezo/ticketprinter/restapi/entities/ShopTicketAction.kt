/*
 * Enumerates the three actions a shop ticket can carry.
 */
package de.telbezo.ticketprinter.restapi.entities

enum class ShopTicketAction {
    REBOOK,
    CHECKIN,
    CHECKOUT
}
