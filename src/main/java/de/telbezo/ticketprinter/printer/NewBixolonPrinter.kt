package de.telbezo.ticketprinter.printer

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bixolon.printer.BixolonPrinter

/**
 * The printer BixolonNewAdapter drives: opens a Bixolon printer (com.bixolon.printer.BixolonPrinter)
 * on Bluetooth or USB, prints images and text, cuts, and reports print completion, the loss of an
 * open connection, errors and a missing Bluetooth permission through the given callbacks.
 */
class NewBixolonPrinter(
    private val activity: Activity,
    private val onComplete: () -> Unit,
    private val onDisconnected: () -> Unit,
    private val onError: (String) -> Unit,
    private val onMissingSecurityAuthorization: () -> Unit
) : Handler(Looper.getMainLooper()) {

    private val printer = BixolonPrinter(activity, this, null)

    @Volatile
    private var isOpen = false

    /**
     * Opens the printer of the given model (logicalName) on port type 0 (Bluetooth, at address) or
     * 2 (the USB device attached); true when it is open and ready.
     */
    fun printerOpen(portType: Int, logicalName: String, address: String, isAsyncMode: Boolean): Boolean {
        try {
            when (portType) {
                PORT_BLUETOOTH -> printer.connect(address)
                PORT_USB -> {
                    val usbManager = activity.getSystemService(Context.USB_SERVICE) as UsbManager
                    printer.connect(usbManager.deviceList.values.firstOrNull() ?: return false)
                }
                else -> return false
            }
        } catch (e: SecurityException) {
            onMissingSecurityAuthorization()
            return false
        }
        isOpen = printer.status == BixolonPrinter.STATUS_NORMAL
        return isOpen
    }

    fun printerClose() {
        // A closed printer is not reported as lost.
        isOpen = false
        printer.disconnect()
    }

    /**
     * Completion is reported through onComplete; without an open printer nothing is printed and
     * onError tells why.
     */
    fun printImage(bitmap: Bitmap?, width: Int, alignment: Int, brightness: Int, compress: Int) {
        if (!isOpen || printer.status != BixolonPrinter.STATUS_NORMAL) {
            // Reported on the main looper like the printer's other events, after the sale is stored.
            post { onError("Drucker nicht bereit") }
            return
        }
        bitmap?.let { printer.printBitmap(it, alignment, width, BITMAP_LEVEL, true, compress == 1, true) }
    }

    fun printText(text: String, alignment: Int, attribute: Int, size: Int) {
        printer.printText(text, alignment, attribute, size, false)
    }

    fun cutPaper() {
        printer.cutPaper(1, false)
    }

    fun getPrinterMaxWidth(): Int {
        return MAX_WIDTH
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            BixolonPrinter.MESSAGE_STATE_CHANGE -> if (msg.arg1 == BixolonPrinter.STATE_NONE && isOpen) {
                isOpen = false
                onDisconnected()
            }
            BixolonPrinter.MESSAGE_PRINT_COMPLETE -> onComplete()
        }
    }

    companion object {
        const val ALIGNMENT_LEFT = 0
        private const val PORT_BLUETOOTH = 0
        private const val PORT_USB = 2
        // 80 mm paper at 203 dpi
        private const val MAX_WIDTH = 576
        private const val BITMAP_LEVEL = 80
    }
}
