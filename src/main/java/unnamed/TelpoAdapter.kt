/*
 * Drives a built-in USB thermal printer through the PrinterAdapter interface. Callers register
 * callbacks with subscribe, then call connect, which reports a name built from the device model
 * and marks the adapter connected. printBitmap then sends an image and finishes with cut.
 * Callbacks default to no-ops, so events raised before subscribe reach no one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.util.Log
import com.common.apiutil.printer.NewUsbThermalPrinter
import com.sunmi.printerx.ICallback
import com.sunmi.printerx.PrinterSdk
import de.telbezo.ticketprinter.printer.PrinterAdapter

class TelpoAdapter(private var context: Activity) : Handler(), PrinterAdapter {

    private var paperWidth : Int = 0
    private var isConnected: Boolean = false
    private var printerStatus: String = ""
    private var printerName: String? = null

    private var onConnected : () -> Unit = {}
    private var onDisconnected : () -> Unit = {}
    private var onPrintSuccess : () -> Unit = {}
    private var onPrintImageStart : () -> Unit = {}
    private var onPrinterName : (String) -> Unit = {}
    private var onConnecting : () -> Unit = {}
    private var onError : (String) -> Unit = {}
    private var onMissingSecurityAuthorization : () -> Unit = {}

    /**
     * Created together with the adapter, from the Activity passed to the constructor.
     */
    var telpoPrinter : NewUsbThermalPrinter = NewUsbThermalPrinter(context)

    override fun subscribe(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onPrintSuccess: () -> Unit,
        onPrintImageStart: () -> Unit,
        onPrinterName: (String?) -> Unit,
        onConnecting: () -> Unit,
        onError: (String) -> Unit,
        onMissingSecurityException: () -> Unit
    ) {
        this.onConnected = onConnected
        this.onDisconnected = onDisconnected
        this.onPrintSuccess = onPrintSuccess
        // A (String?) -> Unit callback fits the (String) -> Unit field because function types
        // accept a wider parameter type.
        this.onPrinterName = onPrinterName
        this.onPrintImageStart = onPrintImageStart
        this.onConnecting = onConnecting
        this.onError = onError
        this.onMissingSecurityAuthorization = onMissingSecurityException
    }

    override fun connect(context: Context) {
        // Repeated calls return here, so initPrinter and the name and connect callbacks run once
        // per connection.
        if(isConnected) return
        initPrinter(context)
        // For a device whose model is "M10" this gives "intern M10".
        printerName = "intern " + Build.MODEL
        onPrinterName.invoke(printerName.toString())
        onConnected.invoke()
        // The flag is set only after the callbacks, so a connect call made from inside onConnected
        // runs the whole sequence again.
        isConnected = true
    }

    override fun disconnect() {
        // Fires even when the adapter was never connected.
        onDisconnected.invoke()
        isConnected = false
    }

    override fun printBitmap(image: Bitmap?) {
        // Tells the catch block whether stop still has to be called.
        var started = false
        try {
            telpoPrinter.start(0)
            started = true
            telpoPrinter.reset()
            telpoPrinter.checkStatus()
            telpoPrinter.setGray(7)
            telpoPrinter.printLogo(image, false)
            telpoPrinter.stop()
            // Cleared before cut, so a failure in cut does not lead to a second stop.
            started = false
            cut()
            onPrintSuccess.invoke()
        } catch (e: Exception) {
            // Failures are logged and reported through onError; onPrintSuccess is not invoked.
            if (started) runCatching { telpoPrinter.stop() }
            Log.d("TelpoAdapter", e.message ?: "Telpo Adapter Error printBitmap", )
            onError.invoke(e.message ?: "Telpo Adapter Error printBitmap")
        }
    }

    fun print(msg: String, callback: ICallback) {

    }

    override fun cut() {
        // The M10 model has a cutter; other models only feed the paper
        if (Build.MODEL.equals("M10")) {
            // The newline is queued with addString and only sent to the printer by printString.
            telpoPrinter.addString("\n")
            telpoPrinter.printString()
            telpoPrinter.paperCut()
            telpoPrinter.paperCut()
        } else {
            telpoPrinter.addString("\n")
            telpoPrinter.printString()
        }
    }

    fun setPrinterStatus(printer: PrinterSdk.Printer) {

    }

    fun initPrinter(context: Context) {
    }

}
