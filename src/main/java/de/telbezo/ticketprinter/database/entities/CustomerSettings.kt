/*
 * Holds one customer key/value setting, whose text form is its label, which must not be null.
 */
package de.telbezo.ticketprinter.database.entities

data class CustomerSettings(var customer_id: Int, var key: String, var value: String, var label: String?) {
    override fun toString(): String {
        return label!!
    }
}
