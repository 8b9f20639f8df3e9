/*
 * Drives the app through one continuous session: it logs in, picks a line and a trip, then checks
 * the delay traffic light, the on-demand lines, the stop info and the next trip. Each check waits
 * on `AppDriver.idleUntil` and fails the assertion when that returns false. The `@Before` hook
 * points the app at `TestServer`. The `@After` hook puts the Joda clock back on system time, so a
 * clock fixed inside the test cannot carry over to later tests.
 */
package de.telbezo.ticketprinter

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Line and trip selection, the delay traffic light, on-demand lines, the next trip and the stop info. */
@RunWith(RobolectricTestRunner::class)
class TripSelectionTest {
    @Before
    fun server() = TestServer.use()

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * Gives an empty list while the list view does not exist yet, so the polled condition stays
     * false instead of throwing until the screen has opened.
     */
    private fun rows(activity: Activity, listId: Int) = activity.findViewById<View?>(listId)?.let { AppDriver.texts(it) } ?: emptyList()

    @Test
    fun linesAndTripsLeadToMainWithTheTripAndItsTrafficLightOnDemandRidesWithNextTripAndStopInfo() {
        val activity = AppDriver.loginToMain()
        activity.findViewById<View>(R.id.lineButton).performClick()
        assertTrue(AppDriver.idleUntil { rows(activity, R.id.line_list_view) == listOf("10H Klinikum", "10R Hauptbahnhof") })
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).actionView as SearchView
        // The query is set without submitting it; the lowercase "haupt" still keeps "10R
        // Hauptbahnhof", so the filter ignores case.
        search.setQuery("haupt", false)
        assertTrue(AppDriver.idleUntil { rows(activity, R.id.line_list_view) == listOf("10R Hauptbahnhof") })
        search.setQuery("", false)
        // Waiting until both rows are back makes sure "10H Klinikum" is on screen again before it
        // is tapped.
        AppDriver.idleUntil { rows(activity, R.id.line_list_view).size == 2 }
        AppDriver.tapText(activity, "10H Klinikum")

        // Today's trips grouped under their day type (the daily one first), a header is no trip ...
        assertTrue(AppDriver.idleUntil { rows(activity, R.id.trip_list_view) == listOf("07:00 101 Klinikum", "Werktag", "12:00 103 Klinikum") })
        // A day-type header is a row of the same list, so tapping it must not open the main
        // screen.
        AppDriver.tapText(activity, "Werktag")
        // Half a second gives a wrongly handled tap time to navigate away before the destination
        // is checked.
        AppDriver.idleUntil(0.5)
        assertEquals("destination_trip", AppDriver.destination(activity))
        // ... or all trips of the line sorted by start.
        AppDriver.clickText(activity, "Nur heutige Fahrten")
        assertTrue(AppDriver.idleUntil { rows(activity, R.id.trip_list_view) == listOf("07:00 101 Klinikum", "12:00 103 Klinikum", "17:30 105 Klinikum") })
        AppDriver.tapText(activity, "12:00 103 Klinikum")
        assertTrue(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_main" })
        // The main screen shows the line, the chosen trip and the departure at the current stop,
        // which is the 12:00 start.
        assertTrue(AppDriver.screenTexts(activity).containsAll(listOf("10H", "12:00 103 Klinikum", "12:00 Hauptbahnhof")))
        // No passengers of on-demand rides wait here: no stop info.
        assertFalse("Haltestelleninfo" in AppDriver.screenTexts(activity))

        // The light compares the clock with the departure at the current stop (12:00).
        val berlin = DateTimeZone.forID("Europe/Berlin")
        // Today's date in Berlin time, so the fixed clock below lands on the 12:00 departure in
        // local time.
        val today = LocalDate.now(berlin)
        // Three worked cases. At 11:59:30, 30 s before departure, the timer shows "+ 00:00:30" and
        // the light is red. At 12:00:30, 30 s after, it shows "- 00:00:30" and green. At 12:05:00
        // it shows "- 00:05:00" and yellow.
        for ((time, shown, light) in listOf(Triple(LocalTime(11, 59, 30), "+ 00:00:30", R.drawable.ic_trafficlightred),
                Triple(LocalTime(12, 0, 30), "- 00:00:30", R.drawable.ic_trafficlightgreen),
                Triple(LocalTime(12, 5, 0), "- 00:05:00", R.drawable.ic_trafficlightyellow))) {
            DateTimeUtils.setCurrentMillisFixed(today.toDateTime(time, berlin).millis)
            // Up to three seconds lets the on-screen timer refresh against the new fixed clock.
            assertTrue(shown, AppDriver.idleUntil(3.0) { activity.findViewById<TextView>(R.id.trafficTimer).text == shown })
            assertEquals(light, shadowOf(activity.findViewById<ImageButton>(R.id.trafficLight).drawable).createdFromResId)
        }
        // The real clock is restored before the on-demand load, so that part runs on current time.
        DateTimeUtils.setCurrentMillisSystem()

        // On-demand lines: the driver's own rides of the on-call bus service.
        AppDriver.openOnDemandLines(activity)
        assertTrue(AppDriver.idleUntil { rows(activity, R.id.trip_list_view) == listOf("09:15 1 Marktplatz [fahrer]", "14:40 2 Klinikum [fahrer]") })
        // The load showed its progress dialog with the service's status.
        assertTrue(ShadowDialog.getShownDialogs().any { shadowOf(it).title == "Rufbuslinien werden aktualisiert" &&
            it.findViewById<TextView>(R.id.status_msg).text.startsWith("Rufbuslinien") })
        AppDriver.tapText(activity, "09:15 1 Marktplatz [fahrer]")
        assertTrue(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_main" })
        // Choosing an on-demand ride shows both the next-trip control and the stop info, unlike
        // the regular trip above.
        assertTrue(AppDriver.idleUntil { AppDriver.screenTexts(activity).containsAll(listOf("Nächste Fahrt", "Haltestelleninfo")) })

        activity.findViewById<View>(R.id.stopInfo).performClick()
        // The stop info lists each waiting passenger with the head count and destination.
        assertTrue(AppDriver.idleUntil { rows(activity, R.id.stop_info_list_view) == listOf("Fr. Becker", "3 Personen nach Klinikum") })
        AppDriver.tapText(activity, "Fr. Becker")
        assertTrue(AppDriver.idleUntil { AppDriver.screenTexts(activity).containsAll(listOf("[dialog]", "Fahrgast", "Fr. Becker", "Personen", "3", "Ziel", "Klinikum")) })
        AppDriver.clickText(activity, "OK")
        // Back closes the stop info and must land on the main screen again.
        activity.onBackPressed()
        assertTrue(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_main" })

        // After the 09:15 ride, the next trip is the driver's 14:40 ride, and the change is
        // confirmed by a toast.
        activity.findViewById<View>(R.id.nextTripButton).performClick()
        assertTrue(AppDriver.idleUntil { "14:40 2 Klinikum [fahrer]" in AppDriver.screenTexts(activity) })
        assertEquals("Nächste Fahrt ausgewählt", ShadowToast.getTextOfLatestToast())
    }
}
