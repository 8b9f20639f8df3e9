/*
 * Holds a named entry with a version id, a priority and an optional download time, and prints as
 * its name.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class TariffTriangle(
        var name : String, var version_id : Int, var priority : Int, var download_time : DateTime?){

        override fun toString(): String {
                return name
        }
}
