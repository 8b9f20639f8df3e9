/*
 * Holds one user account row, with optional login credentials and role, a download time, and a
 * one-letter display initial.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class User(
    var user_id: Int,
    var customer_id: Int,
    var username: String,
    var fullname: String,
    var password: String?, //nullable
    var salt: String?, //nullable
    var global_username: String,
    var is_test_user: Boolean,
    var download_time: DateTime?,
    var active: Boolean,
    var role: String? //nullable
) {
    /**
     * Takes the first character of username and uppercases it; an empty username makes the index
     * access throw.
     */
    val firstLetter: String
        get() = username[0].uppercaseChar().toString()
}
