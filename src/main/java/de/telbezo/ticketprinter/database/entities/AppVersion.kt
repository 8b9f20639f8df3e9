/*
 * Plain holder of a release's code, name, description and update flag.
 */
package de.telbezo.ticketprinter.database.entities

data class AppVersion(
    var version_code: Int,
    var version_name: String,
    var version_description: String,
    var fore_update:Boolean
)
