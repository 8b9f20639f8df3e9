/*
 * Declares the mutable cut and line-reset flags a printer configuration exposes.
 */
package de.telbezo.ticketprinter.enums

interface PrinterSettingsInterface {
    var cutEnabled: Boolean
    var lineReset: Boolean
}
