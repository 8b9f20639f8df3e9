/*
 * Sends text telegrams to a paired Bluetooth device over an RFCOMM socket, connecting on demand.
 * Each sendToIbis call starts a coroutine that takes a shared mutex, connects if needed, then
 * converts every string to bytes, adds a checksum and writes it. The adapter, socket and mutex sit
 * in the companion object, so all instances share one connection and queue their sends behind one
 * another. Any exception closes the socket and clears the shared state, so the next send connects
 * again.
 */
package de.telbezo.ticketprinter.ibis

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.util.Log
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.experimental.xor

class IbisBluetoothConnector(pmainViewModel: MainViewModel) {

    private val MY_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    /**
     * connectToIbis uses the first bonded device whose name equals this text exactly.
     */
    private val DEVICE_NAME: String = "IBIS Connector (bconn GmbH)"
    private var mainViewModel: MainViewModel = pmainViewModel

    fun sendToIbis(string: String) {
        sendToIbis(listOf(string))
    }

    /**
     * Returns before anything is sent. The mutex keeps the frames of one list together, so lists
     * from different callers are not interleaved.
     */
    fun sendToIbis(stringList: List<String>) {
        GlobalScope.launch {
            sendMutex.withLock {
                try {

                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

                    if(!isConnected()) this@IbisBluetoothConnector.connectToIbis()

                    // If no socket could be created, this ends the whole coroutine, and no string
                    // of the list is sent.
                    if (mBluetoothSocket == null) return@launch

                    // send data
                    Log.d("BT-DEVICE", "Sending: $stringList")

                    for(str in stringList) {
                        // Umlauts and ß become single ASCII characters, and tokens such as "<03>"
                        // become the control byte with that hex value. Other text is encoded as
                        // UTF-8.
                        val data: ByteArray = str
                            .replace("ä", "{")
                            .replace("ö", "|")
                            .replace("ü", "}")
                            .replace("ß", "~")
                            .replace("Ä", "[")
                            .replace("Ö", "\\")
                            .replace("Ü", "]")
                            .replace("<01>", 0x01.toChar().toString())
                            .replace("<02>", 0x02.toChar().toString())
                            .replace("<03>", 0x03.toChar().toString())
                            .replace("<04>", 0x04.toChar().toString())
                            .replace("<05>", 0x05.toChar().toString())
                            .replace("<06>", 0x06.toChar().toString())
                            .replace("<07>", 0x07.toChar().toString())
                            .replace("<0B>", 0x0B.toChar().toString())
                            .replace("<0C>", 0x0C.toChar().toString())
                            .toByteArray()

                        // Calculate and append checksum
                        var checksum: Byte = 0x7F
                        // For "l" (0x6C) the running value is 0x7F xor 0x6C = 0x13.
                        for (b in data) {
                            checksum = checksum.xor(b)
                        }

                        // The frame ends with a carriage return and a check byte that also covers
                        // that CR. For "l" the check byte is 0x13 xor 0x0D = 0x1E.
                        val checkSumByte = byteArrayOf(
                            0x0D.toByte(),
                            checksum.xor(0x0D.toByte()).toByte()
                        )

                        val outputStream = ByteArrayOutputStream()

                        // Data and check byte are joined first so that each frame goes to the
                        // socket in one write.
                        withContext(Dispatchers.IO) {
                            outputStream.write(data)
                            outputStream.write(checkSumByte)

                            mBluetoothSocket?.outputStream?.write(outputStream.toByteArray())
                        }
                    }

                } catch (e: Exception) {
                    Log.e("BT-DEVICE", e.message.toString())
                    // Resetting both fields makes the next call fetch the adapter again and open a
                    // new socket.
                    this@IbisBluetoothConnector.closeConnection()

                    mBluetoothAdapter = null
                    mBluetoothSocket = null
            }
            }
        }
    }

    /**
     * Reuses an existing socket and connects it only when it is not connected yet. Returns false
     * when the connect fails or no bonded device matches.
     */
    private fun connectToIbis(): Boolean {
        var connected: Boolean

        for(pairedDevice in mBluetoothAdapter!!.bondedDevices) {
            if(pairedDevice.name == DEVICE_NAME) {
                try {
                    if (mBluetoothSocket == null) {
                        mBluetoothSocket = pairedDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID)
                    }

                    if (mBluetoothSocket?.isConnected == false) {
                        mBluetoothSocket?.connect()
                    }

                    connected = true
                    return connected
                } catch (e: IOException) {
                    connected = false
                    return connected
                }
            }
        }

        return false
    }

    fun isConnected(): Boolean {
        return mBluetoothSocket?.isConnected ?: false
    }

    /**
     * If close throws, the socket reference is kept.
     */
    fun closeConnection() {
        try {
            mBluetoothSocket?.close()
            mBluetoothSocket = null
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        private var mBluetoothAdapter: BluetoothAdapter? = null
        private var mBluetoothSocket: BluetoothSocket? = null
        private val sendMutex = Mutex()
    }
}
