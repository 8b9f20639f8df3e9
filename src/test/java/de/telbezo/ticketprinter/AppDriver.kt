package de.telbezo.ticketprinter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.net.ServerSocket

/** The replacement server (stubs/server) on the example data, on a port of its own that it keeps while stopped. */
class StoppableServer(name: String = "stoppable", private val data: String = "stubs/server/data") {
    /** The folder where the server keeps what the app uploads (<kind>.jsonl). */
    val store = File(System.getProperty("java.io.tmpdir"), "ticketprinter-$name-" + ProcessHandle.current().pid())
    private val port = ServerSocket(0).use { it.localPort }
    private var process: Process? = null

    init {
        store.deleteRecursively()
        use()
    }

    /** Points the app's REST services and the S3 stand-in at this server. */
    fun use() {
        System.setProperty("ticketprinter.server", "http://127.0.0.1:$port")
        System.setProperty("ticketprinter.s3.dir", "stubs/server/data/s3")
    }

    fun start() {
        process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "$port", "--data", data,
            "--store", store.path).redirectError(File(store.parentFile, store.name + ".log")).start()
            .also { it.inputStream.bufferedReader().readLine() }
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
    }
}

/** The replacement server on the example data, one per test JVM. */
object TestServer {
    private val server by lazy {
        StoppableServer("uploads").apply { start(); Runtime.getRuntime().addShutdownHook(Thread { stop() }) }
    }

    /** The folder where the server keeps what the app uploads (<kind>.jsonl). */
    val store get() = server.store

    /** Points the app's REST services and the S3 stand-in at the replacement server. */
    fun use() = server.use()

    /** The server becomes unreachable (for the rest of the test JVM). */
    fun stop() = server.stop()
}

/** Starts the app as the launcher does and reads what its screen shows. */
object AppDriver {
    /** Resolves the launcher activity from the manifest's MAIN/LAUNCHER entry and starts it. */
    fun launch(): ActivityController<out Activity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The host plays the Wi-Fi side: DHCP gave this machine's loopback 127.0.0.1/8 (in Android's
        // byte order, first octet lowest), as a terminal's Wi-Fi gives its LAN address.
        shadowOf(context.getSystemService(WifiManager::class.java))
            .setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0100007F; netmask = 0x000000FF })
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Switches the device's Wi-Fi network (the sign-in stand-in reaches its service only with one). */
    fun network(connected: Boolean) = shadowOf(ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            null, ConnectivityManager.TYPE_WIFI, 0, true, if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))

    /** Plays the device's back camera, one that CameraX can bind the scanner's preview and analysis to. */
    fun addBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            // Output sizes in the camera's formats BLOB (photo), IMPLEMENTATION_DEFINED (preview), YUV_420_888 (analysis).
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                for (format in 0x21..0x23) for (size in listOf(Size(640, 480), Size(320, 240))) addOutputSize(format, size) }.build())
        }
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(CameraManager::class.java))
            .addCamera("0", characteristics)
    }

    /** Runs the main looper (the app's background threads run meanwhile) until [done] or the time is up. */
    fun idleUntil(seconds: Double = 10.0, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun navController(activity: Activity): NavController =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The resource name of the current destination, e.g. "destination_setup". */
    fun destination(activity: Activity): String =
        navController(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    /** The texts of the visible text views below [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the activity's window and of the dialog showing last, if any. */
    fun screenTexts(activity: Activity): List<String> =
        texts(activity.window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.window?.decorView?.let { listOf("[dialog]") + texts(it) } ?: emptyList())

    /** Taps the shown view with [text], in the dialog showing last if there is one, else in the activity. */
    fun clickText(activity: Activity, text: String) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        checkNotNull(dialog?.let { find(it, text) } ?: find(activity.window.decorView, text)) {
            "no \"$text\" in " + screenTexts(activity) }.performClick()
    }

    /** The first shown text view below [view] with [text], in layout order. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Starts the app and drives it as a user to login: setup takes the server's company. */
    fun toLogin(): Activity {
        val activity = launch().get()
        check(idleUntil { destination(activity) == "destination_setup" }) { "no setup: " + screenTexts(activity) }
        activity.findViewById<View>(R.id.setupButton).performClick()
        idleUntil(1.0)
        clickText(activity, "Bestätigen")
        check(idleUntil { destination(activity) == "destination_login" }) { "no login: " + screenTexts(activity) }
        return activity
    }

    /** From the start as a user: setup, login as the example driver, on to main, where the main data download ends. */
    fun loginToMain(): Activity {
        val activity = toLogin()
        enterLogin(activity, "fahrer", "fahrer123")
        check(idleUntil(30.0) { destination(activity) == "destination_main" }) { "no main: " + screenTexts(activity) }
        awaitMainData(activity)
        return activity
    }

    /** The main data download runs after an online login and reports its end in a dialog, which is closed. */
    fun awaitMainData(activity: Activity) {
        check(idleUntil(60.0) { "Die Fahrplanänderungen wurden vollständig geladen." in screenTexts(activity) }) {
            "no main data: " + screenTexts(activity) }
        clickText(activity, "Okay")
        idleUntil(1.0)
    }

    /** Draws the activity's window into a PNG (a picture only where Robolectric's native graphics run). */
    fun savePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** From main, picks the line and the trip (the example's first) as a driver does and comes back to main. */
    fun selectTrip(activity: Activity, line: String = "10H Klinikum", trip: String = "07:00 101 Klinikum") {
        activity.findViewById<View>(R.id.lineButton).performClick()
        check(idleUntil { destination(activity) == "destination_line" && line in screenTexts(activity) })
        tapText(activity, line)
        check(idleUntil { destination(activity) == "destination_trip" && trip in screenTexts(activity) })
        tapText(activity, trip)
        check(idleUntil { destination(activity) == "destination_main" && trip in screenTexts(activity) })
    }

    /** Types [user] and [password] into the login screen and taps its login button. */
    fun enterLogin(activity: Activity, user: String, password: String) {
        activity.findViewById<TextView>(R.id.username).text = user
        activity.findViewById<TextView>(R.id.password).text = password
        activity.findViewById<View>(R.id.loginButton).performClick()
    }

    /** Opens the navigation drawer and taps its entry (menu item or button) with [text]. */
    fun tapDrawer(activity: Activity, text: String) {
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        idleUntil(0.5)
        // The drawer's menu is a list: scroll it on until the entry shows.
        val menu = activity.findViewById<ViewGroup>(R.id.nav_view).getChildAt(0) as RecyclerView
        for (position in 0 until menu.adapter!!.itemCount) {
            if (text in texts(activity.window.decorView)) break
            menu.scrollToPosition(position)
            idleUntil(0.1)
        }
        tapText(activity, text)
    }

    /** From main, opens the line screen's on-demand lines (the on-call bus service's rides). */
    fun openOnDemandLines(activity: Activity) {
        activity.findViewById<View>(R.id.lineButton).performClick()
        idleUntil { destination(activity) == "destination_line" }
        clickText(activity, "Rufbus")
    }

    /** Taps the shown text where a finger would: on its clickable parent, or as a row of its list. */
    fun tapText(activity: Activity, text: String) {
        var view: View = checkNotNull(find(activity.window.decorView, text)) { "no \"$text\" in " + screenTexts(activity) }
        while (!view.isClickable) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                parent.performItemClick(view, parent.getPositionForView(view), 0)
                return
            }
            view = parent as View
        }
        view.performClick()
    }
}
