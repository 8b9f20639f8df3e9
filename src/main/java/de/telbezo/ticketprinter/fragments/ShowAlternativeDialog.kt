/*
 * Lets callers open MainFragment's alternatives dialog with the given CombToComb list.
 */
package de.telbezo.ticketprinter.fragments

import de.telbezo.ticketprinter.database.entities.CombToComb

fun MainFragment.showAlternativeDialog(possibleAlternatives: List<CombToComb>) {
    openAlternativeDialog(possibleAlternatives)
}
