/*
 * Drives the app through its navigation drawer against the replacement server to check the two
 * timetable prints and the accounting report. A ticket sold for cash is awaited as an upload
 * first, so both the report built from sales stored on the device and the one the server
 * aggregates can include it. The report dialog's period spinner switches which summary shows, and
 * each step asserts its texts and counts the pages the Bluetooth printer received. The server is
 * stopped partway through, and it stays unreachable for any later test in the same JVM.
 */
package de.telbezo.ticketprinter

import android.app.Activity
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Timetable prints (line, stop) and the accounting of stored and uploaded sales, printed; the server unreachable. */
@RunWith(RobolectricTestRunner::class)
class AccountingTest {
    /**
     * Runs before each test so the app's services and storage point at the shared server, because
     * another test may have changed those system properties.
     */
    @Before
    fun server() = TestServer.use()

    /** Sells one adult single ticket to Klinikum for cash, as the driver does. */
    private fun sellTicket(activity: Activity) {
        SaleDriver.chooseTo(activity, "Klinikum")
        check(AppDriver.idleUntil { activity.findViewById<View>(R.id.ticket_sale_button_1).isShown })
        activity.findViewById<View>(R.id.ticket_sale_button_1).performClick()
        check(AppDriver.idleUntil { "Einzelfahrt Erwachsene" in AppDriver.screenTexts(activity) })
        AppDriver.clickText(activity, "Bar")
        // Waits up to 20 seconds for exactly one ticketsale upload on the server; the online
        // monthly summary later counts this sale.
        check(AppDriver.idleUntil(20.0) { SaleDriver.uploads("ticketsale").size == 1 })
    }

    /**
     * True once a single screen text contains every one of the lines, so all of them must appear
     * in the same text view, not spread over several.
     */
    private fun summary(activity: Activity, vararg lines: String) =
        AppDriver.idleUntil { AppDriver.screenTexts(activity).any { text -> lines.all { it in text } } }

    @Test
    fun timetablePrintsAndAccountingOfflineAndOnlineArePrinted() {
        val paper = SaleDriver.bluetoothPrinter()
        // Reads the count again on every call, so idleUntil can poll it while prints arrive.
        val prints = { SaleDriver.printed(paper).size }
        val activity = AppDriver.loginToMain()
        // Nothing to print before a line and trip are chosen.
        AppDriver.tapDrawer(activity, "Linienfahrplan drucken")
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "Bitte zuerst Linie und Fahrt auswählen." })
        assertEquals(0, prints())

        AppDriver.selectTrip(activity)
        AppDriver.tapDrawer(activity, "Linienfahrplan drucken")
        // The first timetable print must also show its success message; the stop timetable is only
        // counted, bringing the total to 2.
        assertTrue(AppDriver.idleUntil(15.0) { prints() == 1 && "Der Druck war erfolgreich." in AppDriver.screenTexts(activity) })
        AppDriver.tapDrawer(activity, "Haltestellenfahrplan drucken")
        assertTrue(AppDriver.idleUntil(15.0) { prints() == 2 })

        sellTicket(activity)
        AppDriver.tapDrawer(activity, "Abrechnung drucken")
        // Today, from the sales stored on the device.
        assertTrue(summary(activity, "Tagesabrechnung", "Fahrer: Max Fahrer", "Drucker: 7", "Verkäufe: 3.10€ (1)",
            " - Einzelfahrt Erwachsene: 3.10€ (1)", "Stornierungen: 0.00€ (0)", "Summe: 3.10€"))
        // Keeps the spinner of the dialog that opened last, so both of the next selections change
        // the same report.
        val periods = ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.periodOptions)
        // The period at index 2 shows no sales, as its zero count asserts, even though the sale
        // was made today.
        periods.setSelection(2)
        assertTrue(summary(activity, "Monatsabrechnung", "Verkäufe: 0.00€ (0)"))
        // This month as the server aggregated the uploaded sales.
        periods.setSelection(4)
        // These totals can only come from the server, which learned of the sale through the upload
        // awaited in sellTicket.
        assertTrue(summary(activity, "Monatsabrechnung (Online)", "Verkäufe Drucker: 7", " - Einzelfahrt Erwachsene: 3.10€ (1)",
            "Summe komplett: 3.10€"))
        AppDriver.clickText(activity, "Drucken")
        // The count is cumulative: it includes the two timetable prints and every print made since
        // then.
        assertTrue(AppDriver.idleUntil(15.0) { prints() == 4 })
        // Last month from a server that cannot be reached.
        TestServer.stop()
        AppDriver.tapDrawer(activity, "Abrechnung drucken")
        // The reopened dialog starts again on today's report before the server-backed period is
        // chosen.
        assertTrue(summary(activity, "Tagesabrechnung"))
        ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.periodOptions).setSelection(5)
        // With the server stopped, that period shows a load error instead of a summary.
        assertTrue(summary(activity, "Verkaufdaten konnten nicht geladen werden."))

        // A customer whose months start on the 15th: last month's period takes in the whole 14th.
        val database = BconnDatabase(activity)
        // Writes go straight through Room's open helper, so the app's repositories see no change
        // until Room is told to check its tables.
        val db = database.openHelper.writableDatabase
        db.execSQL("UPDATE customer_table SET start_day_per_month = 15")
        val now = DateTime(DateTimeZone.UTC)
        // Picks noon on the latest 14th that has not yet passed in a period starting on the 15th:
        // on the 20th it is this month's 14th, and on the 3rd it is last month's 14th.
        val fourteenth = (if (now.dayOfMonth >= 15) now else now.minusMonths(1)).withDayOfMonth(14).withTime(12, 0, 0, 0)
        db.execSQL("UPDATE ticket_sale_table SET sale_time = ?", arrayOf(fourteenth.toString()))
        // Asks Room to check its tables now, so the app's observers reload the changed customer
        // and sales.
        database.invalidationTracker.refreshVersionsAsync()
        val mainViewModel = ViewModelProvider(activity as FragmentActivity)[MainViewModel::class.java]
        // Waits until the main view model holds the new start day, because otherwise the report
        // could still be built with the old one.
        check(AppDriver.idleUntil { mainViewModel.currentCustomer.value?.start_day_per_month == 15 })
        ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.periodOptions).setSelection(2)
        assertTrue(summary(activity, "Monatsabrechnung", "Verkäufe: 3.10€ (1)"))
    }
}
