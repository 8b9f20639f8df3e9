package de.telbezo.ticketprinter.enums

/**
 * Connection states of the printer
 */
enum class PrinterConnectionStatus(description: String) {
    /**
     * the printer is currently connected
     */
    CONNECTED("Verbunden"),

    /**
     * the printer is not connected and not trying to connect
     */
    DISCONNECTED("Nicht verbunden"),

    /**
     * the printer is not connected but currently trying to connect
     */
    CONNECTING("Verbindungsaufbau ...")
}
