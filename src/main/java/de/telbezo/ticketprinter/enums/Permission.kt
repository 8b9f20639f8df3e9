package de.telbezo.ticketprinter.enums

/**
 * Permissions that switch drawer items on; a user holds one when a downloaded permission
 * (database.entities.Permission) carries the constant's name.
 */
enum class Permission {
    REPORT_CREATE, CREATE_TEST_SALE, LIVE_PRICE_REQUEST, TABLET_SHOP, EDIT_SETTINGS
}
