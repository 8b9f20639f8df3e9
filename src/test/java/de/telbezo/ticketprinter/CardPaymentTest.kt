package de.telbezo.ticketprinter

import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: card payment. The payment stand-in answers unpaid; where the test answers paid itself, it does so in
 * place of the checkout screen's answer (the stand-in never does).
 */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    private val paid = { answer: android.content.Intent -> answer.putExtra("smp-result-code", 1) }

    @Test
    fun merchantLoginThenSingleAndMultiSaleCheckoutsUnpaidShowTheErrorPaidPrintAndUpload() {
        TestServer.use()
        val paper = SaleDriver.bluetoothPrinter()
        val activity = AppDriver.loginToMain()
        val sales = TicketSaleRepository(activity)
        val status = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.sumup_connection_status).icon!!
        // The merchant login runs after the main data load.
        assertEquals(120, status.alpha)
        assertEquals(3, shadowOf(activity).peekNextStartedActivityForResult().requestCode)
        SaleDriver.answerStarted(activity)
        assertEquals(255, status.alpha)

        // Single ticket: the checkout gets the sale id and price; leaving the card reader unpaid shows the error.
        AppDriver.selectTrip(activity)
        SaleDriver.chooseTo(activity, "Klinikum")
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        AppDriver.clickText(activity, "Karte")
        AppDriver.idleUntil(0.5)
        val checkout = SaleDriver.answerStarted(activity, { it.onBackPressed() })
        // Sale id: customer 01, the date, local id 00001, printer 00007.
        assertEquals(listOf("01" + DateTimeFormat.forPattern("ddMMyy").print(DateTime(DateTimeZone.UTC)) + "0000100007", "3.10 EUR"),
            listOf(checkout.getStringExtra("title"), checkout.getStringExtra("total")))
        assertTrue(SaleDriver.screen(activity), "Fehler bei der Kartenzahlung aufgetreten" in SaleDriver.screen(activity))
        assertEquals(listOf(0, 0), listOf(sales.getAll().size, SaleDriver.printed(paper).size))
        AppDriver.clickText(activity, "Schließen")

        // Paid: the ticket prints with the transaction code, is stored and uploaded with it.
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        AppDriver.clickText(activity, "Karte")
        AppDriver.idleUntil(0.5)
        val txCode = SaleDriver.answerStarted(activity, result = paid).getStringExtra("smp-tx-code")
        assertTrue(AppDriver.idleUntil(20.0) { SaleDriver.printed(paper).size == 1 && SaleDriver.uploads("ticketsale").size == 1 })
        assertEquals(txCode, sales.getLast()!!.sumup_transaction_code)
        assertEquals(txCode, SaleDriver.uploads("ticketsale")[0].getAsJsonObject("sale").get("sumup_transaction_code").asString)

        // Two cash sales, paid together from the payment screen: unpaid leaves them unpaid, paid updates and uploads them.
        for (button in listOf(R.id.ticket_sale_button_2, R.id.ticket_sale_button_3)) {
            SaleDriver.tap(activity, button)
            AppDriver.clickText(activity, "Bar")
            assertTrue(AppDriver.idleUntil(20.0) { SaleDriver.uploads("ticketsale").size == sales.getAll().size })
        }
        for (answer in listOf(null, paid)) {
            SaleDriver.tap(activity, R.id.sumupPay)
            val list = activity.findViewById<ListView>(R.id.sale_history_list_view)
            SaleDriver.tapRow(list, "Einzelfahrt Kind")
            SaleDriver.tapRow(list, "Tageskarte")
            SaleDriver.tapRow(list, "Einzelfahrt Erwachsene")  // already paid: not selectable
            assertEquals("Bezahlen (9.30€)", activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.toolbar_sumup_pay).title)
            SaleDriver.menu(activity, R.id.toolbar_sumup_pay)
            assertEquals("destination_main", AppDriver.destination(activity))
            SaleDriver.answerStarted(activity, { it.onBackPressed() }, answer)
            if (answer == null) {
                assertTrue(SaleDriver.screen(activity), "Fehler bei der Kartenzahlung aufgetreten" in SaleDriver.screen(activity))
                assertEquals(listOf(txCode, null, null), sales.getAll().map { it.sumup_transaction_code })
                AppDriver.clickText(activity, "Schließen")
            }
        }
        assertTrue(SaleDriver.screen(activity), "Tickets wurden erfolgreich über Sumup bezahlt." in SaleDriver.screen(activity))
        val multiCode = sales.getAll().last().sumup_transaction_code
        assertEquals(listOf(txCode, multiCode, multiCode), sales.getAll().map { it.sumup_transaction_code })
        assertTrue(AppDriver.idleUntil(10.0) { SaleDriver.uploads("ticketsale").count {
            it.getAsJsonObject("sale").get("sumup_transaction_code")?.asString == multiCode } == 2 })

        // The sale history lists the user's sales, newest first.
        SaleDriver.menu(activity, R.id.sale_history)
        val history = activity.findViewById<ListView>(R.id.sale_history_list_view)
        assertEquals(listOf("Tageskarte", "Einzelfahrt Kind", "Einzelfahrt Erwachsene"),
            (0 until history.adapter.count).map { history.adapter.getItem(it).toString().substringAfter("\n").substringBeforeLast(" ") })
    }
}
