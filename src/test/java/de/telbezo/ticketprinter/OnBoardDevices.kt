package de.telbezo.ticketprinter

import android.app.Dialog
import android.app.Presentation
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PipedOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The device side of bonded Bluetooth devices (IBIS connector box, Raspberry Pi monitor) for the on-board
 * device tests: a Robolectric shadow of BluetoothDevice that hands the app an RFCOMM socket
 * (ShadowBluetoothSocket, connected on connect()) whose output the test reads, per device name.
 */
@Implements(BluetoothDevice::class)
class ShadowBondedDevice : ShadowBluetoothDevice() {
    @Implementation
    protected fun createInsecureRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket = socket("uuid $uuid")

    /** The hidden method that the Raspberry connector calls by reflection. */
    @Implementation
    protected fun createRfcommSocket(channel: Int): BluetoothSocket = socket("channel $channel")

    private fun socket(service: String): BluetoothSocket {
        val name = getName()!!
        opened += "$name: $service"
        val sink = received.getOrPut(name) { ByteArrayOutputStream() }
        val socket = Shadow.newInstanceOf(BluetoothSocket::class.java)
        shadowOf(socket).setOutputStream(object : PipedOutputStream() {
            override fun write(b: ByteArray, off: Int, len: Int) = synchronized(sink) { sink.write(b, off, len) }
            override fun write(b: Int) = synchronized(sink) { sink.write(b) }
        })
        return socket
    }

    companion object {
        /** The sockets the app asked for, as "<device name>: uuid <uuid>" or "<device name>: channel <n>". */
        val opened = CopyOnWriteArrayList<String>()
        private val received = ConcurrentHashMap<String, ByteArrayOutputStream>()

        /** Bonds devices of these names to the device's Bluetooth adapter. */
        fun bond(vararg names: String) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(names.mapIndexed { i, name ->
                ShadowBluetoothDevice.newInstance("00:11:22:33:44:%02X".format(i)).also { shadowOf(it).setName(name) }
            }.toSet())
        }

        /** The bytes the device of [name] has received so far. */
        fun bytes(name: String): ByteArray = received[name]?.let { synchronized(it) { it.toByteArray() } } ?: ByteArray(0)

        fun clear(name: String) = received[name]?.let { synchronized(it) { it.reset() } }
    }
}

/** User steps and readings shared by the on-board device tests. */
object OnBoard {
    /** The dialogs showing now whose texts hold [text]. */
    fun dialogsWith(text: String): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && text in texts(it) }

    /** The presentations showing now (on other displays). */
    fun presentations(): List<Presentation> = ShadowDialog.getShownDialogs().filterIsInstance<Presentation>().filter { it.isShowing }

    fun texts(dialog: Dialog): List<String> = AppDriver.texts(dialog.window!!.decorView)

    /** Taps the button or text [text] in [dialog]. */
    fun tap(dialog: Dialog, text: String) {
        AppDriver.find(dialog.window!!.decorView, text)!!.performClick()
        AppDriver.idleUntil(1.0)
    }
}
