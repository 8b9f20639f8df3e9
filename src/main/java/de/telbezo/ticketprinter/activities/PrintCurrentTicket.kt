package de.telbezo.ticketprinter.activities

import android.graphics.Bitmap
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.enums.PrinterConnectionStatus
import de.telbezo.ticketprinter.printing.PrintManager
import de.telbezo.ticketprinter.ticket.TicketHelper
import kotlinx.coroutines.delay

suspend fun MainActivity.printCurrentTicket(wait: Long, txcode: String?) {
    delay(wait)
    // If the printer never connects, the loop just ends and the ticket is still built, stored and
    // printed, at most 11 seconds after the initial wait.
    for (x in 0..10) {
        if (printerViewModel.printerConnectionStatus.value == PrinterConnectionStatus.CONNECTED) {
            break
        }
        delay(1000) // Wait for printer connection, checked up to 11 times
    }
    val ticketHelper = TicketHelper()
    val ticketSales = ticketHelper.constructTicketSaleObjects(
        mainViewModel.currentTicket.value,
        txcode,
        applicationContext,
        mainViewModel
    )
    val printManager = PrintManager()
    val logoPath = "${filesDir?.absolutePath}/"
    // Images are generated even when ticketSales is null, and the print name falls back to an empty string.
    val printImages: List<Bitmap> = printManager.generateTicketPrintImage(
        ticketSales?.first,
        logoPath,
        mainViewModel.currentTicket.value?.ticketType?.print_definition,
        assets,
        mainViewModel.currentCustomer.value?.cust_printname ?: "",
        mainViewModel.buttonToggled.value,
        mainViewModel.currentCustomer.value?.printer_width,
        mainViewModel.getCurrentLogoSuffix()
    )
    if (ticketSales != null) {
        // Test tickets skip the offline database but still add to the sum price and become the
        // last sale.
        if (!ticketSales.first.is_test_data) {
            // Insert the sale objects in offline db
            val ticketSaleRepo = TicketSaleRepository(applicationContext)
            ticketSaleRepo.insert(
                ticketSales.second,
                ticketSales.first,
                mainViewModel.globalUsername.value?.value,
                mainViewModel.offlineLoginPassword.value
            )
        }
        mainViewModel.addToSumPrice(ticketSales.first.price)
        ticketViewModel.lastAwsTicketSale = ticketSales.first
    }
    if (printImages.isNotEmpty()) {
        // Only the first generated image is printed; any further images are ignored.
        val firstImage = printImages.first()
        printerAdapter.printBitmap(firstImage)
    }
    // No images to print: continue as after a successful print
    else {
        executeAfterPrintSuccess()
    }
}
