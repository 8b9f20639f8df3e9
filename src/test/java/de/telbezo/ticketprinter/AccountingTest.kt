package de.telbezo.ticketprinter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.file.Files

/** Timetable prints (line, stop) and the accounting of stored and uploaded sales, printed. */
@RunWith(RobolectricTestRunner::class)
class AccountingTest {
    private val printerFolder: File = Files.createTempDirectory("printer").toFile()

    @Before
    fun server() = TestServer.use()

    /** Plays a Bixolon printer paired over Bluetooth; the printer stand-in writes into [printerFolder]. */
    private fun addPrinter() {
        System.setProperty("ticketprinter.printer.dir", printerFolder.path)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(printer).setName("SRP-350III")
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(printer))
    }

    private fun prints() = printerFolder.list { _, name -> name.endsWith(".png") }!!.size

    private fun drawer(activity: Activity, item: Int) =
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)

    /** Sells one adult single ticket to Klinikum for cash, as the driver does. */
    private fun sellTicket(activity: Activity) {
        val to = activity.findViewById<AutoCompleteTextView>(R.id.toLocation)
        to.requestFocus()
        to.setText("Kl")
        AppDriver.idleUntil(1.0)
        to.showDropDown()
        check(AppDriver.idleUntil { to.isPopupShowing })
        AppDriver.idleUntil(0.5)
        to.listSelection = 0
        to.performCompletion()
        check(AppDriver.idleUntil { activity.findViewById<View>(R.id.ticket_sale_button_1).isShown }) { AppDriver.screenTexts(activity).toString() }
        activity.findViewById<View>(R.id.ticket_sale_button_1).performClick()
        check(AppDriver.idleUntil { "Einzelfahrt Erwachsene" in AppDriver.screenTexts(activity) })
        AppDriver.clickText(activity, "Bar")
        check(AppDriver.idleUntil(20.0) { AppDriver.uploads("ticketsale").size == 1 })
    }

    private fun summary(activity: Activity, vararg lines: String) =
        AppDriver.idleUntil { AppDriver.screenTexts(activity).any { text -> lines.all { it in text } } }.also { if (!it) println("SCREEN " + AppDriver.screenTexts(activity)) }

    @Test
    fun timetablePrintsAndAccountingOfflineAndOnlineArePrinted() {
        addPrinter()
        val activity = AppDriver.loginToMain()
        // Nothing to print before a line and trip are chosen.
        drawer(activity, R.id.printLineTimetable)
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "Bitte zuerst Linie und Fahrt auswählen." })
        assertEquals(0, prints())

        AppDriver.selectTrip(activity, "10H Klinikum", "07:00 101 Klinikum")
        drawer(activity, R.id.printLineTimetable)
        assertTrue(AppDriver.idleUntil(15.0) { prints() == 1 && "Der Druck war erfolgreich." in AppDriver.screenTexts(activity) })
        drawer(activity, R.id.printStopTimetable)
        assertTrue(AppDriver.idleUntil(15.0) { prints() == 2 })

        sellTicket(activity)
        drawer(activity, R.id.accountingPrint)
        // Today, from the sales stored on the device.
        assertTrue(summary(activity, "Tagesabrechnung", "Fahrer: Max Fahrer", "Drucker: 7", "Verkäufe: 3.10€ (1)",
            " - Einzelfahrt Erwachsene: 3.10€ (1)", "Stornierungen: 0.00€ (0)", "Summe: 3.10€"))
        val periods = ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.periodOptions)
        periods.setSelection(2)
        assertTrue(summary(activity, "Monatsabrechnung", "Verkäufe: 0.00€ (0)"))
        // This month as the server aggregated the uploaded sales.
        periods.setSelection(4)
        assertTrue(summary(activity, "Monatsabrechnung (Online)", "Verkäufe Drucker: 7", " - Einzelfahrt Erwachsene: 3.10€ (1)",
            "Summe komplett: 3.10€"))
        AppDriver.clickText(activity, "Drucken")
        assertTrue(AppDriver.idleUntil(15.0) { prints() == 4 })
    }
}
