package de.telbezo.ticketprinter.enums

/**
 * The periods an accounting can be printed for; the Online ones are aggregated by the server.
 */
enum class AccountingPeriodOptions {
    Today, CurrentMonth, LastMonth, OverallUser, CurrentMonthOnline, LastMonthOnline
}
