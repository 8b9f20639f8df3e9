package de.telbezo.ticketprinter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 15-17 without their devices: no IBIS box, no monitor (only a device of another name), no second display. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBondedDevice::class])
class OnBoardDevicesAbsentTest {
    @Test
    fun withoutIbisMonitorOrSecondDisplayTheTripAndTheSaleGoOn() {
        TestServer.use()
        ShadowBondedDevice.bond("Kopfhörer")
        val activity = AppDriver.loginToMain()
        AppDriver.selectTrip(activity)
        AppDriver.idleUntil(2.0)
        val screen = AppDriver.texts(activity.window.decorView)
        assertTrue(screen.toString(), "10H" in screen && "07:00 101 Klinikum" in screen)
        // Nothing connected: no socket asked of the other device, and the IBIS menu stays hidden.
        assertEquals(listOf<String>(), ShadowBondedDevice.opened)
        assertFalse(screen.toString(), "IBIS" in screen)

        SaleDriver.chooseTo(activity, "Klinikum")
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        assertTrue("Einzelfahrt Erwachsene" in OnBoard.texts(OnBoard.dialogsWith("Fahrschein drucken").single()))
        assertEquals(listOf<Any>(), OnBoard.presentations())
    }
}
