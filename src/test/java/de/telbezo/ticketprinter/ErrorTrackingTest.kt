package de.telbezo.ticketprinter

import de.telbezo.ticketprinter.utils.SentryHelper
import io.sentry.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Error tracking without a Sentry service, and a failing job (on-demand bus) that it records. */
@RunWith(RobolectricTestRunner::class)
class ErrorTrackingTest {
    @Before
    fun server() = TestServer.use()

    @Test
    fun errorTrackingWithoutDsnSendsNothingAndAnUnreachableOnCallBusServiceShowsItsError() {
        // Breadcrumbs and tags are recorded all along the start, login and main data download.
        val activity = AppDriver.loginToMain()
        // The app initialised Sentry with the manifest's empty DSN: nothing is sent anywhere.
        assertFalse(Sentry.isEnabled())

        // The on-call bus service cannot be reached: the error shows and the line list stays.
        System.setProperty("ticketprinter.server", "http://127.0.0.1:1")
        AppDriver.openOnDemandLines(activity)
        assertTrue(AppDriver.idleUntil(20.0) { AppDriver.screenTexts(activity).any { it.startsWith("Beim Laden der Rufbuslinien ist ein Fehler aufgetreten.") } })
        AppDriver.clickText(activity, "Okay")
        AppDriver.idleUntil(0.5)
        assertEquals("destination_line", AppDriver.destination(activity))

        // The user-feedback report (its dialog has no entry in the app) runs through without failing.
        SentryHelper().recordUserFeedback("Drucker druckt nicht.")
    }
}
