package de.telbezo.ticketprinter.restapi.entities

/**
 * The connection token the server hands out for a card reader of the payment service.
 */
data class StripeConnectionToken(var secret: String)
