/*
 * Sells a cash ticket for two persons on the paired Bluetooth printer that SaleDriver plays. It
 * then checks the printout, the stored sale, both server uploads and the running total. Next it
 * cancels that ticket, checks the negated upload, and checks that a second cancel is refused. It
 * then sells on a route with two alternatives and moves the Joda clock past the cancel window to
 * show that cancelling is blocked. The counts of printouts and uploads grow across the steps, so
 * the steps must keep their order.
 */
package de.telbezo.ticketprinter

import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs: ticket sale from stop to stop (tariff, alternatives, print dialog, cash sale, uploads, total); cancelling the last ticket. */
@RunWith(RobolectricTestRunner::class)
class TicketSaleTest {
    @Test
    fun cashSaleIsPrintedStoredUploadedAndCountedThenTheLastTicketIsCancelledWithinTheCancelTime() {
        TestServer.use()
        val paper = SaleDriver.bluetoothPrinter()
        val activity = AppDriver.loginToMain()
        val sales = TicketSaleRepository(activity)
        AppDriver.selectTrip(activity)
        SaleDriver.tap(activity, R.id.sum)
        // The total starts at 0.00 and later reaches 6.20 and then 8.60.
        assertTrue(SaleDriver.screen(activity), "Σ 0.00€" in SaleDriver.screen(activity))

        // Hauptbahnhof (comb 10) to Klinikum (comb 30): the comb-to-comb triangle gives Preisstufe 2.
        SaleDriver.chooseTo(activity, "Klinikum")
        assertEquals("EZ-E 3.10€", SaleDriver.ticketButton(activity, 1))
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        // Raises the person count from 1 to 2, so the 3.10 price shows as 6.20 in the dialog.
        AppDriver.clickText(activity, "+")
        AppDriver.idleUntil(0.5)
        val dialog = SaleDriver.screen(activity)
        assertTrue(dialog, "Fahrschein drucken | Fahrschein | Einzelfahrt Erwachsene | Von | Hauptbahnhof | Nach | Klinikum | Preis | 6.20€ | Personen | − | 2" in dialog)
        AppDriver.clickText(activity, "Bar")
        // Printing, both uploads and the new total are not done when the click returns, so the
        // test polls until all four are seen together.
        assertTrue(AppDriver.idleUntil(20.0) { SaleDriver.printed(paper).size == 1 && SaleDriver.uploads("ticketsale").size == 1 &&
            SaleDriver.uploads("druckerverkauf").size == 1 && "Σ 6.20€" in SaleDriver.screen(activity) })
        val sold = sales.getLast()!!
        assertEquals(listOf("Hauptbahnhof", "Klinikum", "Preisstufe 2", "6.20", "2"), listOf(sold.location_from_name,
            sold.location_to_name, sold.tariff_name, sold.price.toString(), sold.ticket_count.toString()))
        assertEquals("success", sales.getLastAwsSale()!!.print_message)
        val uploaded = SaleDriver.uploads("ticketsale")[0].getAsJsonObject("sale")
        // The sale's price comes back as 6.2, while the druckerverkauf form below carries 6.20,
        // the amount formatted with two decimals.
        assertEquals(listOf(sold.sale_id, "6.2", "false"), listOf("sale_id", "price", "is_cancellation").map { uploaded.get(it).asString })
        assertEquals("6.20", SaleDriver.uploads("druckerverkauf")[0].getAsJsonObject("form").get("betrag").asString)

        // Cancelling the last ticket prints its STORNO receipt, stores and uploads the cancellation, once.
        SaleDriver.tap(activity, R.id.cancelTicket)
        AppDriver.clickText(activity, "Drucken")
        assertTrue(AppDriver.idleUntil(20.0) { SaleDriver.printed(paper).size == 2 && SaleDriver.uploads("ticketsale").size == 2 &&
            SaleDriver.uploads("druckerverkauf").any { it.has("stornokz") } })
        assertTrue(sales.getLast()!!.cancellation_time != null)
        val cancellation = SaleDriver.uploads("ticketsale")[1].getAsJsonObject("sale")
        // The cancellation row reuses the original sale id, negates the price (6.2 to -6.2) and
        // sets is_cancellation to true.
        assertEquals(listOf(sold.sale_id, "-6.2", "true"), listOf("sale_id", "price", "is_cancellation").map { cancellation.get(it).asString })
        // A second cancel of the same ticket must be refused with Bereits storniert and must print
        // nothing.
        SaleDriver.tap(activity, R.id.cancelTicket)
        assertTrue(SaleDriver.screen(activity), "Bereits storniert" in SaleDriver.screen(activity))
        AppDriver.clickText(activity, "Schließen")

        // Rathaus to Klinikum has two routes: the alternatives dialog offers both, the choice sets the tariff.
        SaleDriver.tap(activity, R.id.forwardButton)
        SaleDriver.tap(activity, R.id.forwardButton)
        SaleDriver.chooseTo(activity, "Klinikum")
        assertTrue(SaleDriver.screen(activity), "Strecke wählen: | direkt | über Wabe 10 | Abbrechen" in SaleDriver.screen(activity))
        SaleDriver.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.comb_alternatives_list_view), "direkt")
        assertEquals("EZ-E 2.40€", SaleDriver.ticketButton(activity, 1))

        // A sale older than the customer's max_cancel_time (10 minutes) may not be cancelled.
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        AppDriver.clickText(activity, "Bar")
        // 8.60 is 6.20 plus 2.40, so the earlier cancellation does not lower the total shown here.
        assertTrue(AppDriver.idleUntil(20.0) { SaleDriver.printed(paper).size == 3 && "Σ 8.60€" in SaleDriver.screen(activity) })
        // Moves Joda's clock 11 minutes ahead, one past the 10-minute limit; the finally restores
        // system time even if the assertion fails.
        DateTimeUtils.setCurrentMillisOffset(11 * 60_000L)
        try {
            SaleDriver.tap(activity, R.id.cancelTicket)
            assertTrue(SaleDriver.screen(activity), "Stornierung nicht möglich" in SaleDriver.screen(activity))
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
        // Still three printouts: the refused cancel printed no receipt.
        assertEquals(3, SaleDriver.printed(paper).size)
    }
}
