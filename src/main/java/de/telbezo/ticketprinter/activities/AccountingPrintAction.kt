/*
 * Called like a function, it renders the accounting view model's print text to bitmaps and sends
 * one of them to the printer.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.printing.PrintManager
import de.telbezo.ticketprinter.viewmodels.AccountingViewModel

class AccountingPrintAction(
    private val accountingViewModel: AccountingViewModel,
    private val mainActivity: MainActivity
) {
    operator fun invoke() {
        val printerManager = PrintManager()
        // Each newline-separated line becomes one entry for image generation.
        val printList = accountingViewModel.getPrintText().split("\n")

        val finalText =
            printerManager.generateImages(
                printList,
                mainActivity.filesDir?.absolutePath + "/",
                mainActivity.assets,
                false,
                mainActivity.mainViewModel.currentCustomer.value?.printer_width,
                null
            )

        // Only the first generated image is printed, and first() throws if none came back.
        mainActivity.printerAdapter.printBitmap(finalText.first())
    }
}
