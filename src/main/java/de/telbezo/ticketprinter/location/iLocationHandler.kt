/*
 * Start/stop pair that AndroidLocationHandler implements around its listener registration.
 */
package de.telbezo.ticketprinter.location

interface iLocationHandler {
    fun connect()
    fun disconnect()
}
