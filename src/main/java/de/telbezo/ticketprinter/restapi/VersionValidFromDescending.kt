/*
 * Sorts Versions by valid_from descending, newest first, since compareValues gets swapped
 * arguments.
 */
package de.telbezo.ticketprinter.restapi

import de.telbezo.ticketprinter.database.entities.Version

class VersionValidFromDescending : Comparator<Version> {
    override fun compare(o1: Version, o2: Version): Int {
        return compareValues(o2.valid_from, o1.valid_from)
    }
}
