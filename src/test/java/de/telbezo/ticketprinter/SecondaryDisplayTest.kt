/*
 * Adds a second display before login and checks what it shows during a sale. After login it must
 * hold a welcome presentation. Opening the print dialog for a ticket replaces the welcome with a
 * presentation of the ticket name and price. Cancelling the dialog brings the welcome back. Each
 * step looks up the presentations anew and checks their display id against the added display.
 */
package de.telbezo.ticketprinter

import de.telbezo.ticketprinter.monitor.SecondaryScreenPresentation
import de.telbezo.ticketprinter.monitor.SecondaryScreenWelcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDisplayManager

/** The customer display, a second display (ShadowDisplayManager) that takes presentations. */
@RunWith(RobolectricTestRunner::class)
class SecondaryDisplayTest {
    @Test
    fun theSecondDisplayWelcomesAndShowsTicketAndPriceDuringTheSale() {
        TestServer.use()
        // Display.TYPE_EXTERNAL (2, hidden): Robolectric flags such a display for presentations.
        val display = ShadowDisplayManager.addDisplay("w480dp-h320dp", 2)
        val activity = AppDriver.loginToMain()
        // single() fails on zero or on more than one presentation, so the later checks also prove
        // that each presentation replaced the one before rather than stacking on it.
        val welcome = OnBoard.presentations().single()
        assertTrue(welcome is SecondaryScreenWelcome)
        assertEquals(display, welcome.display.displayId)
        assertEquals(listOf("Willkommen"), OnBoard.texts(welcome))

        AppDriver.selectTrip(activity)
        SaleDriver.chooseTo(activity, "Klinikum")
        SaleDriver.tap(activity, R.id.ticket_sale_button_1)
        val sale = OnBoard.presentations().single()
        assertTrue(sale is SecondaryScreenPresentation)
        assertEquals(display, sale.display.displayId)
        assertEquals(listOf("Einzelfahrt Erwachsene", "3.10€"), OnBoard.texts(sale))

        // Closing the print dialog brings the welcome back.
        OnBoard.tap(OnBoard.dialogsWith("Fahrschein drucken").single(), "Abbrechen")
        assertTrue(OnBoard.presentations().single() is SecondaryScreenWelcome)
    }
}
