/*
 * Data holder with a single mutable integer field, lfdnr.
 */
package de.telbezo.ticketprinter.restapi.entities

data class AzureFahrschein(
        var lfdnr: Int
)
