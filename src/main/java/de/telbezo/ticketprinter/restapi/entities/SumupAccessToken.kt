/*
 * Holds a single access token string in the field access_token.
 */
package de.telbezo.ticketprinter.restapi.entities

data class SumupAccessToken(var access_token: String)
