/*
 * Shop ticket action with an optional single ticket id, an optional list of ticket ids and an
 * optional trip id.
 */
package de.telbezo.ticketprinter.restapi.entities

import java.math.BigInteger

data class ShopTicket(val action: ShopTicketAction, val ticket_id: String?, val ticket_ids: List<String>?, val trip_id: BigInteger?)
