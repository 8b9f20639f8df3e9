/*
 * Data class for a named permission with a type, optional description and deletion flag; it prints
 * as its name.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class Permission (
    var name: String,
    var type: String,
    var description: String?,
    var deletion_flag: Boolean,
    var download_time: DateTime?
){
    override fun toString(): String{
        return name
    }
}
