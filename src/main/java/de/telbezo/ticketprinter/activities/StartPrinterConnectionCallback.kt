/*
 * Singleton no-argument callback; invoking it performs no action.
 */
package de.telbezo.ticketprinter.activities

object StartPrinterConnectionCallback : () -> Unit {
    override fun invoke() {
    }
}
