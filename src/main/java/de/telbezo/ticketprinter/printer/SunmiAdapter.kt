/*
 * Implements PrinterAdapter on top of the PrinterSdk printer library. connect calls initPrinter,
 * whose listener picks selectPrinter and marks the adapter connected, and setPrinterStatus then
 * caches the printer's status, name and paper width. The callbacks stored by subscribe fire on
 * connection, on disconnection, on print results and when the name is read. Events raised before
 * subscribe go to no-op lambdas, so subscribe should come first. printBitmap queues a binarized
 * image in transaction mode and reports the transaction result, while cut feeds the paper out and
 * adds blank lines when the printer's CUTTER info is not "1".
 */
package de.telbezo.ticketprinter.printer

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.IBinder
import com.sunmi.printerx.ICallback
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.PrinterSdk.Printer
import com.sunmi.printerx.SdkException
import com.sunmi.printerx.api.PrintResult
import com.sunmi.printerx.enums.Align
import com.sunmi.printerx.enums.ImageAlgorithm
import com.sunmi.printerx.enums.PrinterInfo
import com.sunmi.printerx.enums.PrinterType
import com.sunmi.printerx.enums.Status
import com.sunmi.printerx.style.BaseStyle
import com.sunmi.printerx.style.BitmapStyle
import com.sunmi.printerx.style.TextStyle

class SunmiAdapter(private var context: Activity) : Handler(), PrinterAdapter {
    /**
     * Stays null until the SDK listener selects a printer; every print and cut call below is
     * skipped through safe calls while it is null.
     */
    var selectPrinter: Printer? = null
    private var isConnected = false
    private var printerStatus = ""
    private var printerName: String? = null
    /**
     * Set to 58 or 80 by setPrinterStatus and 0 before it runs.
     */
    private var paperWidth = 0

    /**
     * Each handler starts as an empty lambda so events raised before subscribe are silently
     * dropped.
     */
    private var onConnected: () -> Unit = {}
    private var onDisconnected: () -> Unit = {}
    private var onPrintSuccess: () -> Unit = {}
    private var onPrintImageStart: () -> Unit = {}
    private var onPrinterName: (String?) -> Unit = {}
    private var onConnecting: () -> Unit = {}
    private var onError: (String) -> Unit = {}
    private var onMissingSecurityAuthorization: () -> Unit = {}

    // Service connection listener
    private val connService = object : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName) {
            // Losing the service tears down the SDK instance and forgets the printer, and clearing
            // isConnected lets a later connect search again.
            PrinterSdk.getInstance().destroy()
            onDisconnected()
            selectPrinter = null
            isConnected = false
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            onConnected()
            isConnected = true

        }
    }

    fun initPrinter(context: Context) {

        PrinterSdk.getInstance().getPrinter(context, object : PrinterSdk.PrinterListen {
            /**
             * Uses the default printer unless a printer has already been selected
             */
            override fun onDefPrinter(printer: Printer?) {
                if (selectPrinter == null) {
                    selectPrinter = printer
                    isConnected = true
                    onConnected()
                }
            }

            /**
             * With several printers the second one is used if it is ready, otherwise the first one
             */
            override fun onPrinters(printers: List<Printer>?) {
                // A null list counts as size 0. With two printers, index 1 is tried first, and
                // index 0 is taken whenever index 1 is not READY, whatever index 0's own status
                // is.
                if ((printers?.size ?: 0) > 1) {
                    selectPrinter = printers?.get(1)
                    if (selectPrinter!!.queryApi().status != Status.READY) {
                        selectPrinter = printers?.get(0)
                    }
                } else {
                    // With a null or empty list the method returns here, leaving the adapter
                    // unconnected and firing no callback.
                    selectPrinter = printers?.getOrNull(0) ?: return
                }

                isConnected = true
                onConnected()
                selectPrinter?.let {
                    setPrinterStatus(it)
                }
            }
        })
    }

    // Stores status, name and paper width of the printer and reports its name
    fun setPrinterStatus(printer: Printer) {
        printerStatus = printer.queryApi().status.name
        // The name is the printer's NAME info, a space, then the device model.
        printerName = "" + printer.queryApi().getInfo(PrinterInfo.NAME) + " " + Build.MODEL
        onPrinterName(printerName)
        val printerType = printer.queryApi().getInfo(PrinterInfo.TYPE)
        val pagerSize = printer.queryApi().getInfo(PrinterInfo.PAPER)

        // "58mm" maps to 58 and "80mm" to 80. Any other paper value falls back on the type: a
        // thermal printer is taken as 80, anything else as 58.
        paperWidth = if (pagerSize == "58mm") {
            58
        } else if (pagerSize == "80mm") {
            80
        } else {
            if (printerType == PrinterType.THERMAL.toString()) {
                80
            } else {
                println("Non-thermal printer.")
                58
            }
        }

    }

    // Prints a raw text string
    @Throws(SdkException::class)
    fun print(msg: String, callback: ICallback) {
        if (selectPrinter != null) {
            // Builds a one-line job: set up the line with the base style, add the text, then
            // autoOut. Nothing happens without a selected printer or a line API.
            selectPrinter!!.lineApi()?.let {
                it.initLine(BaseStyle.getStyle())
                it.printText(msg, TextStyle.getStyle())
                it.autoOut()
            }
        }
    }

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
        this.onPrinterName = onPrinterName
        this.onPrintImageStart = onPrintImageStart
        this.onConnecting = onConnecting
        this.onError = onError
        // The last parameter is stored under the onMissingSecurityAuthorization field.
        this.onMissingSecurityAuthorization = onMissingSecurityException
    }

    override fun connect(context: Context) {
        // Repeated calls do nothing until disconnect or loss of the service clears the flag.
        if (!isConnected) {
            initPrinter(context)

            // The status is read here only if a printer is already selected. onPrinters also calls
            // setPrinterStatus once it picks one.
            selectPrinter?.let {
                setPrinterStatus(it)
            }

            // Reports the cached name, which is still null if setPrinterStatus has not run yet.
            onPrinterName(printerName)
            onConnected()
            isConnected = true
        }
    }

    override fun disconnect() {
        // Only the flag and the callback change here; selectPrinter and the SDK instance are kept.
        onDisconnected()
        isConnected = false
    }

    override fun printBitmap(bitmap: Bitmap?) {
        // Transaction mode is switched on first, so the queued bitmap and feed are committed by
        // the printTrans call below, which reports the outcome.
        selectPrinter?.lineApi()?.enableTransMode(true)
        selectPrinter?.lineApi()?.let { lineApi ->
            if (bitmap != null) {
                lineApi.printBitmap(
                    bitmap, BitmapStyle.getStyle().setAlign(Align.LEFT).setAlgorithm(
                        ImageAlgorithm.BINARIZATION
                    ).setValue(150)
                )
                lineApi.autoOut()
            }
        }
        // This runs even when the bitmap is null, so an empty transaction is still committed and
        // reported.
        selectPrinter?.lineApi()?.printTrans(object : PrintResult {
            override fun onResult(resultCode: Int, message: String?) {
                if (resultCode == 0) {
                    onPrintSuccess()
                } else {
                    // Any nonzero code passes the printer's current status to onError, or the text
                    // "null" if no printer is selected.
                    onError(selectPrinter?.queryApi()?.status.toString())
                }
            }
        })
    }

    override fun cut() {
        val cutCheck: String? = selectPrinter?.queryApi()?.getInfo(PrinterInfo.CUTTER)

        // When CUTTER info equals "1", only autoOut is issued. Any other value, including null,
        // first prints three newlines to feed extra paper.
        if (cutCheck == "1") {
            selectPrinter?.lineApi()?.let { lineApi ->
                lineApi.autoOut()
            }
        } else {
            selectPrinter?.lineApi()?.let { lineApi ->
                lineApi.printText("\n\n\n", TextStyle.getStyle())
                lineApi.autoOut()
            }
        }
    }

}
