package de.telbezo.ticketprinter.enums

/**
 * Printer settings with cut and line reset flags
 */
enum class PrinterSettings : PrinterSettingsInterface {
    /**
     * The flags are var, so changing one alters this constant for every user of it.
     */
    DEFAULT {
        override var cutEnabled: Boolean = true
        override var lineReset: Boolean = true
    },
    SPP {
        override var cutEnabled: Boolean = false
        override var lineReset: Boolean = false
    }
}
