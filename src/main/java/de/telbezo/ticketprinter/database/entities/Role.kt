/*
 * Carries one role record with an optional customer id and download time.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class Role(var name : String, var description : String, var customer_id : Int?, var deletion_flag : Boolean, var download_time: DateTime?)
{
    /**
     * Prints the name alone.
     */
    override fun toString() : String
    {
        return name;
    }
}
