/*
 * Starts the app while the server is not running and waits for the splash to offer its retry
 * button. It then starts the server and retries, and checks that setup appears with the server's
 * company and that one app version row was stored. The setup confirmation is tried twice:
 * cancelled, it leaves no customer id; confirmed, it stores customer 1 and moves on to login. The
 * server is stopped in finally, so a failed assertion does not leave it running.
 */
package de.telbezo.ticketprinter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.telbezo.ticketprinter.database.repositories.AppVersionRepository
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: splash (app version check, sign-in client, customers) with its retry while the server is unreachable, then setup. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun splashRetriesOnceTheServerIsBackAndSetupStoresTheChosenCompany() {
        // Created but not yet started, so the splash's first attempts fail and it shows
        // Wiederholen.
        val server = StoppableServer()
        val activity = AppDriver.launch().get()
        assertTrue(AppDriver.idleUntil(15.0) { "Wiederholen" in AppDriver.screenTexts(activity) })
        assertEquals("destination_splash", AppDriver.destination(activity))
        try {
            server.start()
            AppDriver.clickText(activity, "Wiederholen")
            assertTrue(AppDriver.idleUntil(15.0) {
                AppDriver.destination(activity) == "destination_setup" && "Musterbus GmbH" in AppDriver.screenTexts(activity) })
            // Exactly one row with version code 234 shows the splash stored the version the server
            // returned, once.
            assertEquals(listOf(234), AppVersionRepository(context).all.map { it.version_code })

            // Cancelled, the company is not set up.
            AppDriver.tapText(activity, "Einrichten")
            AppDriver.idleUntil(0.5)
            AppDriver.clickText(activity, "Abbrechen")
            AppDriver.idleUntil(0.5)
            // A null customer id after Abbrechen shows that cancelling wrote nothing to the
            // settings.
            assertEquals(null, SettingRepository(context).customerId)

            AppDriver.tapText(activity, "Einrichten")
            AppDriver.idleUntil(0.5)
            AppDriver.clickText(activity, "Bestätigen")
            assertTrue(AppDriver.idleUntil(5.0) { AppDriver.destination(activity) == "destination_login" })
            assertEquals(1, SettingRepository(context).customerId)
        } finally {
            server.stop()
        }
    }
}
