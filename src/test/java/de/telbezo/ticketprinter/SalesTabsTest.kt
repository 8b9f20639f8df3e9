package de.telbezo.ticketprinter

import android.graphics.BitmapFactory
import android.widget.ListView
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Jobs: direct-tariff grids, the documents tab, the timetable list (the bottom navigation of the sales screen). */
@RunWith(RobolectricTestRunner::class)
class SalesTabsTest {
    @Test
    fun directTariffGridSellsItsTicketDocumentsPrintAndTheTimetableListShowsTheTripsStops() {
        TestServer.use()
        val paper = SaleDriver.bluetoothPrinter()
        val activity = AppDriver.loginToMain()
        AppDriver.selectTrip(activity)

        // Tab "Stadtgebiet" (the line's direct-sale zone) shows its tariffs; one sells without a destination.
        SaleDriver.tap(activity, R.id.bottom_nav_direct_tariff_button_1)
        assertTrue(SaleDriver.screen(activity), "Preisstufe 1 | Preisstufe 2 | Fahrscheine | Stadtgebiet" in SaleDriver.screen(activity))
        AppDriver.clickText(activity, "Preisstufe 2")
        AppDriver.idleUntil(1.0)
        assertEquals("EZ-E 3.10€", SaleDriver.ticketButton(activity, 1))
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        AppDriver.clickText(activity, "Bar")
        assertTrue(AppDriver.idleUntil(20.0) { SaleDriver.printed(paper).size == 1 && SaleDriver.uploads("ticketsale").size == 1 })
        val sold = TicketSaleRepository(activity).getLast()!!
        assertEquals(listOf("Preisstufe 2", "3.10", "Stadtgebiet Preisstufe 2"), listOf(sold.tariff_name, sold.price.toString(), sold.location_to_name))

        // Tab "Fahrplan": the trip's stops with their times; a tapped stop becomes the start.
        SaleDriver.tap(activity, R.id.bottom_nav_timetable)
        val timetable = activity.findViewById<ListView>(R.id.timetable_list_view)
        assertEquals(listOf("07:00 Hauptbahnhof", "07:05 Marktplatz", "07:11 Rathaus", "07:18 Klinikum"),
            (0 until timetable.adapter.count).map { timetable.adapter.getItem(it).toString() })
        SaleDriver.tapRow(timetable, "Rathaus")
        assertTrue(SaleDriver.screen(activity), "07:11 Rathaus" in SaleDriver.screen(activity))

        // Tab "Dokumente": the customer's documents from storage; a tap prints the document.
        SaleDriver.tap(activity, R.id.bottom_nav_documents)
        AppDriver.clickText(activity, "Tarifinfo")
        assertTrue(AppDriver.idleUntil(5.0) { SaleDriver.printed(paper).size == 2 })
        val document = BitmapFactory.decodeFile(File(activity.filesDir, "print/Tarifinfo.png").path)
        val printed = BitmapFactory.decodeFile(File(paper, SaleDriver.printed(paper)[1]).path)
        assertEquals(listOf(document.width, document.height), listOf(printed.width, printed.height))
    }
}
