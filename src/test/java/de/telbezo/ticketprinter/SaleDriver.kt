package de.telbezo.ticketprinter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.nio.file.Files

/** Drives the sales screen as a user, plays the printer and the activities the app starts, reads the server's uploads. */
object SaleDriver {
    /** Plays a paired Bixolon Bluetooth printer (class IMAGING, a name BixolonNewAdapter tries); returns its paper folder. */
    fun bluetoothPrinter(): File {
        val paper = Files.createTempDirectory("printer").toFile()
        System.setProperty("ticketprinter.printer.dir", paper.path)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName("SPP-R310")
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))
        return paper
    }

    /** The bitmaps printed so far. */
    fun printed(paper: File): List<String> = paper.list()?.filter { it.endsWith(".png") }?.sorted() ?: emptyList()

    /** Taps the view with [id] (a button, a bottom navigation item) and lets the app work. */
    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppDriver.idleUntil(1.0)
    }

    /** Taps a toolbar item. */
    fun menu(activity: Activity, id: Int) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        AppDriver.idleUntil(1.0)
    }

    /** Taps the row of [list] showing [text]. */
    fun tapRow(list: ListView, text: String) {
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().contains(text) }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        AppDriver.idleUntil(2.0)
    }

    /** Types the start of [stop] into the destination field and picks it from the suggestions. */
    fun chooseTo(activity: Activity, stop: String) {
        val to = activity.findViewById<AutoCompleteTextView>(R.id.toLocation)
        to.requestFocus()
        to.setText(stop.take(4))
        AppDriver.idleUntil(0.5)
        to.showDropDown()
        tapRow(ReflectionHelpers.getField<android.widget.ListPopupWindow>(to, "mPopup").listView!!, stop)
    }

    /** The text of the ticket button [n]. */
    fun ticketButton(activity: Activity, n: Int): String =
        activity.findViewById<android.widget.Button>(activity.resources.getIdentifier("ticket_sale_button_$n", "id", activity.packageName))
            .text.toString().replace("\n", " ")

    /**
     * Plays Android for the activity the app started for a result: starts it, lets [act] work in it, hands its
     * result back; [result] replaces that result (a test's own answer). Returns the request's intent.
     */
    fun answerStarted(activity: Activity, act: (Activity) -> Unit = {}, result: ((android.content.Intent) -> android.content.Intent)? = null): android.content.Intent {
        val started = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "nothing started" }
        val host = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java), started.intent).setup()
        act(host.get())
        AppDriver.idleUntil(0.5)
        val answer = shadowOf(host.get()).resultIntent
        shadowOf(activity).receiveResult(started.intent, shadowOf(host.get()).resultCode, result?.invoke(answer) ?: answer)
        AppDriver.idleUntil(1.0)
        return started.intent
    }

    /** The rows the replacement server stored for [kind] (ticketsale, druckerverkauf, ...). */
    fun uploads(kind: String): List<JsonObject> = File(TestServer.store, "$kind.jsonl").takeIf { it.exists() }?.readLines()
        ?.map { JsonParser.parseString(it).asJsonObject } ?: emptyList()

    /** What the screen shows, one string (line breaks in buttons as spaces). */
    fun screen(activity: Activity): String = AppDriver.screenTexts(activity).joinToString(" | ").replace("\n", " ")
}
