package de.telbezo.ticketprinter.enums

/**
 * Status enums for setting data in splash fragment
 */
enum class SplashStatus {
    /**
     * Each loading step has matching STARTED, FINISHED and ERROR values.
     */
    START,
    AWS_STARTED,
    AWS_FINISHED,
    AWS_ERROR,
    CUSTOMERS_STARTED,
    CUSTOMERS_FINISHED,
    CUSTOMERS_ERROR,
    APPVERSIONS_STARTED,
    APPVERSIONS_FINISHED,
    APPVERSIONS_ERROR
}
