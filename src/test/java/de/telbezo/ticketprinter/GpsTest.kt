package de.telbezo.ticketprinter

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** GPS: the device's locations uploaded, queued while offline and sent later; the next stop spoken. */
@RunWith(RobolectricTestRunner::class)
class GpsTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun server() = TestServer.use()

    /** The device's GPS reports a position, five seconds after the last one. */
    private fun fix(latitude: Double, longitude: Double, metresPerSecond: Float = 0f) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            speed = metresPerSecond
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        AppDriver.idleUntil(1.0)
    }

    /** The stop (location_id) and live flag of each position the server received. */
    private fun received() = SaleDriver.uploads("gps").map { it["gps"].asJsonObject.let { gps -> "${gps["location_id"]}/${gps["live"]}" } }

    @Test
    fun positionsAreUploadedQueuedWhileOfflineAndSentLaterAndTheNextStopIsSpoken() {
        // A device whose locations come from Android's LocationManager (not Play services).
        ShadowBuild.setModel("M10")
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = AppDriver.loginToMain()
        AppDriver.selectTrip(activity)
        shadowOf(activity).clickMenuItem(R.id.tts)

        fix(50.107, 8.663)
        fix(50.107, 8.663)
        // At the first stop: the position is sent with the stop.
        AppDriver.idleUntil { received().size == 1 }
        assertEquals(listOf("101/true"), received())
        // Leaving it at 36 km/h: the next stop becomes the current one and is spoken.
        fix(50.1075, 8.6675, 10f)
        AppDriver.idleUntil { received().size == 2 }
        assertEquals(listOf("101/true", "null/true"), received())
        assertEquals("Nächste Haltestelle Marktplatz", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        AppDriver.idleUntil { "07:05 Marktplatz" in AppDriver.screenTexts(activity) }

        // Offline at the second stop: kept back ...
        AppDriver.network(false)
        fix(50.1105, 8.682)
        AppDriver.idleUntil(1.0)
        assertEquals(2, received().size)
        // ... and sent, marked not live, with the next position once online again.
        AppDriver.network(true)
        fix(50.113, 8.695)
        AppDriver.idleUntil { received().size >= 4 }
        AppDriver.idleUntil(1.0)
        assertEquals(listOf("101/true", "102/false", "103/true", "null/true"), received().sorted())
    }
}
