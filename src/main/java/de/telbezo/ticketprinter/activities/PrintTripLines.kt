/*
 * Renders trip lines into receipt page images and prints the first page, or shows the select-line
 * message when no page comes back. The images are built from the activity's files directory,
 * assets and the current customer's printer width, which may be null.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.printing.PrintManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun MainActivity.printTripLines(lines: List<String>) {
    val printManager = PrintManager()
    val receiptPages = printManager
        .generateImages(
            lines,
            "${this.filesDir?.absolutePath}/",
            this.assets,
            false,
            this.mainViewModel.currentCustomer.value?.printer_width,
            null
        )
    // Only the first page is printed, and executeBeforePrint runs right before it reaches the
    // printer adapter.
    if (receiptPages.isNotEmpty()) {
        executeBeforePrint()
        this@printTripLines.printerAdapter.printBitmap(
            receiptPages.first()
        )
    } else {
        // Toasts must be shown on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            showSelectLineMessage()
        }
    }
}
