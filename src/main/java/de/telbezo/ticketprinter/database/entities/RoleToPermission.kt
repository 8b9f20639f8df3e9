/*
 * Pairs a role name with a permission name, plus a deletion flag and download time.
 */
package de.telbezo.ticketprinter.database.entities

import org.joda.time.DateTime

data class RoleToPermission(var role : String, var permission : String, var deletion_flag : Boolean, var download_time: DateTime?)
{
    /**
     * Prints the role only.
     */
    override fun toString() : String
    {
        return role;
    }
}
