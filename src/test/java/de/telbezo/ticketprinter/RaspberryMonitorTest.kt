package de.telbezo.ticketprinter

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Raspberry Pi passenger monitor over Bluetooth (played by ShadowBondedDevice). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBondedDevice::class])
class RaspberryMonitorTest {
    @Test
    fun theMonitorGetsThePageOfTheCurrentTripOnRfcommChannel1() {
        TestServer.use()
        ShadowBondedDevice.bond("raspberrypi")
        val activity = AppDriver.loginToMain()
        AppDriver.selectTrip(activity)
        fun page() = String(ShadowBondedDevice.bytes("raspberrypi"), Charsets.UTF_8).substringAfterLast("<html>", "")
        assertTrue(AppDriver.idleUntil { "</html>" in page() })
        assertEquals(listOf("raspberrypi: channel 1"), ShadowBondedDevice.opened.distinct())

        // From Hauptbahnhof (07:00): line 10 to Klinikum; next stop Marktplatz (07:05), then Rathaus (07:11)
        // and Klinikum (07:18), minutes counted from now to the first stop's time, at least 0.
        val page = page()
        assertTrue(page, "<div class=\"line-number\">10</div>" in page && "<div class=\"line-name\">Klinikum</div>" in page)
        assertTrue(page, "Nächster Halt / Next stop:</div>\n                    <h2>Marktplatz</h2>" in page)
        val next = Regex("<h2 class=\"time\">(\\d+) Min.</h2>").find(page)!!.groupValues[1].toInt()
        assertTrue(page, next >= 5)
        assertTrue(page, "<div class=\"name\">Rathaus</div>\n                <div class=\"time\">${next + 6} Min.</div>" in page)
        assertTrue(page, "<div class=\"name\">Klinikum</div>\n                <div class=\"time\">${next + 13} Min. </div>" in page)
        // The trip has four stops: the top row stays blank.
        assertTrue(page, "<div class=\"name\"></div>\n                <div class=\"time\"></div>" in page)

        // Back on main from another screen, one step to the next stop sends one page.
        AppDriver.tapDrawer(activity, "Datenversion wählen")
        check(AppDriver.idleUntil(2.0) { AppDriver.destination(activity) == "destination_version" })
        activity.onBackPressed()
        check(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_main" })
        AppDriver.idleUntil(1.0)
        ShadowBondedDevice.clear("raspberrypi")
        activity.findViewById<View>(R.id.forwardButton).performClick()
        assertTrue(AppDriver.idleUntil { "</html>" in page() })
        AppDriver.idleUntil(1.0)
        assertEquals(1, String(ShadowBondedDevice.bytes("raspberrypi"), Charsets.UTF_8).split("<html>").size - 1)
    }
}
