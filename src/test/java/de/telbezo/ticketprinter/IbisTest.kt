package de.telbezo.ticketprinter

import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The IBIS board computer over Bluetooth (the connector box is played by ShadowBondedDevice). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBondedDevice::class])
class IbisTest {
    private val box = "IBIS Connector (bconn GmbH)"

    /** The telegrams the box received: each is its data, CR and a checksum byte, 0x7F XOR every byte up to CR. */
    private fun telegrams(): List<String> {
        val bytes = ShadowBondedDevice.bytes(box)
        val telegrams = mutableListOf<String>()
        var start = 0
        var i = 0
        while (i < bytes.size) {
            if (bytes[i] != 0x0D.toByte()) { i++; continue }
            val data = String(bytes, start, i - start, Charsets.ISO_8859_1)
            val checksum = bytes.copyOfRange(start, i + 1).fold(0x7F) { sum, b -> sum xor (b.toInt() and 0xFF) }
            assertEquals("checksum of $data", checksum, bytes.getOrElse(i + 1) { -1 }.toInt() and 0xFF)
            telegrams += data
            start = i + 2
            i = start
        }
        return telegrams
    }

    private fun received(vararg expected: String) = AppDriver.idleUntil { telegrams().containsAll(expected.toList()) }

    @Test
    fun mainSendsTimeLineRouteAndStopsAndTheIbisScreenSendsItsTexts() {
        TestServer.use()
        ShadowBondedDevice.bond(box)
        val activity = AppDriver.loginToMain()
        // The 30 s timer sends the time from the start of main (ddMMyy, HHmm) over the SPP socket.
        assertTrue(telegrams().toString(), AppDriver.idleUntil { telegrams().any { Regex("d\\d{6}").matches(it) } && telegrams().any { Regex("u\\d{4}").matches(it) } })
        assertEquals(setOf("$box: uuid 00001101-0000-1000-8000-00805f9b34fb"), ShadowBondedDevice.opened.toSet())

        AppDriver.selectTrip(activity)
        assertTrue(telegrams().toString(), received(
            "l010", "IC0010", "zL0010",
            // the route (DS21c): first stop, last stop, line, then every stop
            "aX70\u0003100\u0004Hauptbahnhof", "x2001", "aX71\u0003101\u0004Klinikum", "aX71\u0003102\u000410",
            "aX71\u0003000\u0004Hauptbahnhof", "aX71\u0003001\u0004Marktplatz", "aX71\u0003002\u0004Rathaus", "aX71\u0003003\u0004Klinikum",
            "vHauptbahnhof    ", "x2002",
            // the exterior displays: destination on 16-char rows, line number
            "aA11B0Klinikum        ", "aA21B0Klinikum        ", "aA31A010              "))

        // The IBIS menu shows now that the box is connected; its screen sends a text to all displays.
        AppDriver.clickText(activity, "IBIS")
        AppDriver.idleUntil(1.0)
        assertEquals("destination_ibis", AppDriver.destination(activity))
        val list = activity.findViewById<ListView>(R.id.ibis_list_view)
        assertEquals(listOf("Status: verbunden", "Anzeigen ausschalten", "Dienstfahrt", "Schulbus", "Firmenname"), AppDriver.texts(list))
        ShadowBondedDevice.clear(box)
        SaleDriver.tapRow(list, "Dienstfahrt")
        assertTrue(telegrams().toString(), received("l   ", "IC    ", "zL    ", "vDienstfahrt     Musterbus GmbH  ",
            "aA12B0Dienstfahrt     Musterbus GmbH  ", "aA22B0Dienstfahrt     Musterbus GmbH  ", "aA31A00               "))
        // A manual text stops the automatic updates; the row switches them on again, and off with blank texts.
        assertEquals("Anzeigen einschalten", AppDriver.texts(list)[1])
        SaleDriver.tapRow(list, "Anzeigen einschalten")
        assertEquals("Anzeigen ausschalten", AppDriver.texts(list)[1])
        ShadowBondedDevice.clear(box)
        SaleDriver.tapRow(list, "Anzeigen ausschalten")
        assertTrue(telegrams().toString(), received("l   ", "v", "aA10B0", "aA20B0", "aA31A00               "))
        assertEquals("Anzeigen einschalten", AppDriver.texts(list)[1])
    }
}
