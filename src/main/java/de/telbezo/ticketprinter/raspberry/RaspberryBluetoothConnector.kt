/*
 * Sends a generated HTML timetable to bonded Bluetooth devices with certain names. A background
 * coroutine opens one shared RFCOMM socket, kept in the companion, if none exists, then writes the
 * page's UTF-8 bytes through it; errors are only logged.
 */
package de.telbezo.ticketprinter.raspberry

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.util.Log
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation
import de.telbezo.ticketprinter.monitor.MonitorHTMLGenerator
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.text.Charsets

class RaspberryBluetoothConnector {
    fun sendToRaspberry(
        lineId: String,
        lineName: String,
        stops: List<TimetableWithLocation>,
        delay: Int
    ) {
        // Runs in GlobalScope, so the call returns at once and the send is not tied to any
        // caller's lifecycle.
        GlobalScope.launch {
            try {
                val bondedDevices = BluetoothAdapter.getDefaultAdapter().bondedDevices
                for (bd in bondedDevices) {
                    Log.d("BT-DEVICE RP", bd.name)

                    if (bd.name == "raspberrypi" || bd.name == "bconn" || bd.name == "bconnmonitor") {
                        // Locking on the companion lets only one concurrent call create and store
                        // the shared socket.
                        synchronized(Companion) {
                            if (bts == null) {
                                // Open an RFCOMM socket on channel 1 through the hidden createRfcommSocket method
                                val s =
                                    bd.javaClass.getMethod("createRfcommSocket", Int::class.java)
                                        .invoke(bd, 1) as BluetoothSocket
                                try {
                                    s.connect()
                                } catch (e: Exception) {
                                    // Closes the failed socket before rethrowing, so bts stays
                                    // null and a later call retries.
                                    s.close()
                                    throw e
                                }
                                bts = s
                            }
                        }
                        val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()

                        outputStream.write(
                            MonitorHTMLGenerator().generateTimetable(
                                lineId,
                                lineName,
                                stops,
                                delay
                            ).toByteArray(charset = Charsets.UTF_8)
                        )

                        val byteArray: ByteArray = outputStream.toByteArray()

                        // Every matching device in the loop writes through this one shared socket,
                        // so the page goes out once per matching name.
                        bts?.outputStream?.write(byteArray)
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a failed connect, ends the loop for the remaining
                // devices.
                Log.e("BT-DEVICE", e.message.toString())
            }
        }
    }

    companion object {
        var bts: BluetoothSocket? = null
    }
}
