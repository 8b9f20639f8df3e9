/*
 * Holds a ticket type's id and name together with a tariff zone id.
 */
package de.telbezo.ticketprinter.database.relations

class TicketTypeAggregation (
    var tariff_zone_id: Int,
    var ticket_type_id: Int,
    var name: String
)
