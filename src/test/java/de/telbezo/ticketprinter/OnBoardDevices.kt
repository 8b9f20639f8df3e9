package de.telbezo.ticketprinter

import android.app.Activity
import android.app.Dialog
import android.app.Presentation
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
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
    /** Taps the row of [list] that shows [text]. */
    fun tapRow(list: ListView, text: String) {
        val index = (0 until list.childCount).first { text in AppDriver.texts(list.getChildAt(it)) }
        list.performItemClick(list.getChildAt(index), list.firstVisiblePosition + index, 0)
        AppDriver.idleUntil(1.0)
    }

    /** On main: the line button, line "10H Klinikum", its 07:00 trip (trip 1001, stops from Hauptbahnhof), back on main. */
    fun chooseTrip(activity: Activity) {
        activity.findViewById<View>(R.id.lineButton).performClick()
        AppDriver.idleUntil(1.0)
        tapRow(activity.findViewById(R.id.line_list_view), "10H Klinikum")
        tapRow(activity.findViewById(R.id.trip_list_view), "07:00 101 Klinikum")
        check(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_main" }) { AppDriver.screenTexts(activity) }
    }

    /** Picks [name] from the destination field's drop-down, as a tap on that entry does. */
    fun chooseDestination(activity: Activity, name: String) {
        val field = activity.findViewById<AutoCompleteTextView>(R.id.toLocation)
        val entries = ListView(activity).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(entries, null, (0 until entries.count).first { entries.getItemAtPosition(it).toString() == name }, 0)
        AppDriver.idleUntil(1.0)
    }

    /** The dialogs showing now whose texts hold [text]. */
    fun dialogsWith(text: String): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && text in texts(it) }

    /** The presentations showing now (on other displays). */
    fun presentations(): List<Presentation> = ShadowDialog.getShownDialogs().filterIsInstance<Presentation>().filter { it.isShowing }

    fun texts(dialog: Dialog): List<String> = AppDriver.texts(dialog.window!!.decorView)

    /** Taps the button or text [text] in [dialog]. */
    fun tap(dialog: Dialog, text: String) {
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.performClick()
        AppDriver.idleUntil(1.0)
    }
}
