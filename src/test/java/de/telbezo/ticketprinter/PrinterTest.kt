package de.telbezo.ticketprinter

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import androidx.appcompat.widget.Toolbar
import de.telbezo.ticketprinter.activities.MainActivity
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.enums.PrinterConnectionStatus
import de.telbezo.ticketprinter.printer.BixolonNewAdapter
import de.telbezo.ticketprinter.printer.SunmiAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import unnamed.TelpoAdapter
import java.io.File
import java.nio.file.Files

/** Job: the printer - the adapter that fits the device, its connection and status, the printer screen, the printer error. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)  // the first test logs in from setup; the app keeps its data per JVM
class PrinterTest {
    @Test
    fun a_bixolonConnectsToThePairedPrinterReportsItAndPrintingWithTheBluetoothPrinterGoneShowsThePrinterError() {
        TestServer.use()
        val paper = SaleDriver.bluetoothPrinter()
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        val printer = bluetooth.bondedDevices
        shadowOf(bluetooth).setBondedDevices(emptySet())
        val activity = AppDriver.loginToMain() as MainActivity
        fun status() = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.printer_connection_status).icon!!
        assertTrue(activity.printerAdapter is BixolonNewAdapter)

        // No printer: the toolbar shows it dimmed and the print dialog cannot print.
        assertEquals(120, status().alpha)
        AppDriver.selectTrip(activity)
        SaleDriver.chooseTo(activity, "Klinikum")
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled)

        // The printer is paired: the adapter finds and opens it, the toolbar and the print dialog follow.
        shadowOf(bluetooth).setBondedDevices(printer)
        assertTrue(AppDriver.idleUntil(10.0) { status().alpha == 255 && dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled })
        AppDriver.clickText(activity, "Abbrechen")
        SaleDriver.menu(activity, R.id.printer_connection_status)
        assertEquals("destination_printer", AppDriver.destination(activity))
        assertTrue(SaleDriver.screen(activity), "CONNECTED | Drucker: | SPP-R310" in SaleDriver.screen(activity))
        activity.onBackPressed()
        AppDriver.idleUntil(1.0)

        // The printer is gone (nothing can be printed) when the ticket prints: the printer error shows and is stored.
        System.setProperty("ticketprinter.printer.dir", File(paper, "printout.txt").also { it.writeText("") }.path)
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        AppDriver.clickText(activity, "Bar")
        assertTrue(AppDriver.idleUntil(10.0) { "Es ist ein Fehler aufgetreten. | Drucker nicht bereit" in SaleDriver.screen(activity) })
        assertEquals("Drucker nicht bereit", TicketSaleRepository(activity).getLastAwsSale()!!.print_message)
        assertEquals(emptyList<String>(), SaleDriver.printed(paper))
    }

    @Test
    fun b_aSunmiDeviceTakesTheSunmiPrinter() {
        ShadowBuild.setBrand("SUNMI")
        ShadowBuild.setModel("V2s")
        assertConnects(SunmiAdapter::class.java, "Stand-in V2s")
    }

    @Test
    fun c_aTelpoDeviceTakesItsInternalPrinter() {
        ShadowBuild.setManufacturer("Telpo")
        ShadowBuild.setModel("M1")
        val activity = assertConnects(TelpoAdapter::class.java, "intern M1")
        // A print that fails (the printer is not ready) ends the running print.
        activity.printerViewModel.setPrintRunning(true)
        System.setProperty("ticketprinter.printer.dir", Files.createTempFile("printer", "").toString())
        activity.printerAdapter.printBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        assertTrue(AppDriver.idleUntil(5.0) { activity.printerViewModel.printRunning.value == false })
    }

    private fun assertConnects(adapter: Class<*>, name: String): MainActivity {
        TestServer.use()
        System.setProperty("ticketprinter.printer.dir", Files.createTempDirectory("printer").toString())
        val activity = AppDriver.launch().get() as MainActivity
        assertTrue(AppDriver.idleUntil(5.0) { activity.printerViewModel.printerConnectionStatus.value == PrinterConnectionStatus.CONNECTED })
        assertEquals(adapter, activity.printerAdapter.javaClass)
        assertTrue(activity.printerViewModel.printerName.value!!.startsWith(name))
        return activity
    }
}
