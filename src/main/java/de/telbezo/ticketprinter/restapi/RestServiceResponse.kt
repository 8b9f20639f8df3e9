/*
 * Result of one REST call: payload, error text, success flag, caught exception.
 */
package de.telbezo.ticketprinter.restapi

data class RestServiceResponse<T>(
    var data: T?,
    var errorMsg: String?,
    var isSuccessfull: Boolean,
    var exception: Exception?
)
