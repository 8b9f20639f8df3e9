/*
 * Lists the five states a bottom navigation selection can take.
 */
package de.telbezo.ticketprinter.enums

enum class BottomNavState {
    TICKETS, TIMETABLE, DIRECT_TARIFF_SALE_1, DIRECT_TARIFF_SALE_2, DOCUMENTS
}
