/*
 * Defines the printer contract: callers register event callbacks with subscribe, then connect,
 * print bitmaps and cut through whichever implementation is chosen.
 */
package de.telbezo.ticketprinter.printer

import android.content.Context
import android.graphics.Bitmap

interface PrinterAdapter {

    fun subscribe(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onPrintSuccess: () -> Unit,
        onPrintImageStart: () -> Unit,
        onPrinterName: (String?) -> Unit,
        onConnecting: () -> Unit,
        onError: (String) -> Unit,
        onMissingSecurityAuthorization: () -> Unit
    )

    /**
     * Does nothing by default; implementations may override it.
     */
    fun setPrinterTypes(printerTypes: List<String>?){

    }

    fun connect(context: Context)

    fun disconnect()

    fun printBitmap(image: Bitmap?)

    fun cut()

}
