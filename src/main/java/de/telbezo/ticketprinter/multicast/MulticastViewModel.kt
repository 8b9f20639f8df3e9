/*
 * Discovers peers over the local network with UDP on port 9876 and exposes what they send as
 * LiveData. startDeviceSearch joins a multicast group and loops on a background coroutine, posting
 * the payload of each datagram that came from another device. sendMessage prefixes the payload
 * with this device's address as an integer and sends it to the subnet broadcast address worked out
 * from the Wi-Fi DHCP info. The job and socket fields are shared so that a restart or onCleared
 * can stop the running listener.
 */
package de.telbezo.ticketprinter.multicast

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.MulticastSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MulticastViewModel(application: Application) : AndroidViewModel(application) {
    private var job: Job? = null
    /**
     * Written from a background thread, so values arrive through postValue.
     */
    private val receivedMessageLiveData = MutableLiveData<String?>()
    /**
     * Stays 0 until startDeviceSearch has run, and that value is what sendMessage puts in front of
     * '#'.
     */
    private var localIpAdress = 0
    private var socket: MulticastSocket? = null

    fun getReceivedMessage(): MutableLiveData<String?> {
        return receivedMessageLiveData
    }

    fun startDeviceSearch() {
        job?.cancel()
        // Closing the socket makes a receive that is blocked on it throw, which ends the old loop;
        // cancel alone is only seen between receives.
        socket?.close()
        job = CoroutineScope(Dispatchers.Default).launch {
            try {
                val group = InetAddress.getByName("224.0.0.1")
                val ms = MulticastSocket(9876)
                socket = ms
                ms.joinGroup(group)
                val wifi = getApplication<Application>().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                localIpAdress = wifi.dhcpInfo.ipAddress
                // Datagrams longer than 1024 bytes are cut to that size.
                val buf = ByteArray(1024)
                val dp = DatagramPacket(buf, buf.size)
                while (this.isActive) {
                    ms.receive(dp)
                    // Messages have the form "<senderIp>#<payload>"; own messages are skipped
                    val message = String(dp.data, 0, dp.length)
                    val parts = message.split("#")
                    if (parts.size >= 2) {
                        val senderIp = parts[0].toIntOrNull()
                        if (senderIp != null && senderIp != localIpAdress) {
                            // Only the text after the first '#' is posted, so "3232235777#a#b"
                            // posts "a#b".
                            receivedMessageLiveData.postValue(message.substringAfter("#", ""))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun sendMessage(message: String) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val broadcastAddress = this@MulticastViewModel.broadcastAddress
                val ds = DatagramSocket()
                // The sender's integer is written in decimal, which is the form the receiver reads
                // back with toIntOrNull.
                val sendBuf = "$localIpAdress#$message".toByteArray()
                val dp = DatagramPacket(sendBuf, sendBuf.size, broadcastAddress, 9876)
                try {
                    ds.send(dp)
                } finally {
                    ds.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val broadcastAddress: InetAddress
        get() {
            val wifi = getApplication<Application>().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val dhcp = wifi.dhcpInfo
            // Network address with all host bits set
            val broadcast =
                dhcp.ipAddress and dhcp.netmask or dhcp.netmask.inv()
            val quads = ByteArray(4)
            for (k in 0..3) {
                quads[k] = (broadcast shr k * 8).toByte()
            }
            return InetAddress.getByAddress(quads)
        }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Unblocks the pending receive so the coroutine can end.
        socket?.close()
    }
}
