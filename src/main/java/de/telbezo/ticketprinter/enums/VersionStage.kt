/*
 * Defines the release stages; only a production stage is declared.
 */
package de.telbezo.ticketprinter.enums

enum class VersionStage {
    PROD
}
