package de.telbezo.ticketprinter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import de.telbezo.ticketprinter.multicast.MulticastViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket

/**
 * Device messages between terminals on the LAN, over real sockets on this machine; AppDriver.launch
 * gives the app Wi-Fi 127.0.0.1/8 (Android's int 16777343; another
 * terminal at 192.168.1.2 sends 33663168).
 */
@RunWith(RobolectricTestRunner::class)
class MulticastTest {
    @Test
    fun aGroupMessageFromAnotherTerminalIsToastedAndSendMessageGoesToTheSubnetBroadcast() {
        TestServer.use()
        val activity = AppDriver.launch().get()
        AppDriver.idleUntil { AppDriver.destination(activity) == "destination_setup" }

        // The search started at launch listens on group 224.0.0.1 port 9876 for "<sender ip>#<text>"; a sender
        // that is not a number is skipped.
        MulticastSocket().use { terminal ->
            for (message in listOf("Leitstelle#Hallo", "16777343#Eigene Nachricht", "33663168#Bus 10 #2 fährt ab")) {
                val bytes = message.toByteArray()
                terminal.send(DatagramPacket(bytes, bytes.size, InetAddress.getByName("224.0.0.1"), 9876))
            }
        }
        assertTrue(AppDriver.idleUntil { ShadowToast.showedToast("Bus 10 #2 fährt ab") })
        // The app's own address marks its own messages, which are not shown.
        assertFalse(ShadowToast.showedToast("Eigene Nachricht"))

        // sendMessage: "<own ip>#<text>" to the Wi-Fi subnet's broadcast address, port 9876.
        DatagramSocket(null).use { lan ->
            lan.reuseAddress = true
            lan.soTimeout = 10000
            lan.bind(InetSocketAddress("127.255.255.255", 9876))
            ViewModelProvider(activity as FragmentActivity)[MulticastViewModel::class.java].sendMessage("Bus 10 kommt")
            val packet = DatagramPacket(ByteArray(100), 100)
            lan.receive(packet)
            assertEquals("16777343#Bus 10 kommt", String(packet.data, 0, packet.length))
        }
    }
}
