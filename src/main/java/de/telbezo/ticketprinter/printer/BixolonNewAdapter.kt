/*
 * Connects to and prints on Bixolon printers through NewBixolonPrinter, whose callbacks feed back
 * into this adapter. connect records a start time and starts a device search that queues bonded
 * Bluetooth imaging devices and attached USB devices on stacks. Each device is then tried against
 * a list of model names until printerOpen succeeds. The start time acts as a session token: each
 * search, timer and coroutine carries the value it began with and stops once disconnect zeroes it
 * or a later connect replaces it. Subscriber callbacks come from subscribe, and historyCounter
 * pairs each printBitmap with a completion callback.
 */
package de.telbezo.ticketprinter.printer

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Handler
import android.util.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Stack
import java.util.Timer
import java.util.TimerTask

class BixolonNewAdapter(private val context: Activity) :  Handler(), PrinterAdapter {
    private val logTag = this.javaClass.simpleName

    /**
     * The four lambdas route print completion, disconnection, errors and a missing Bluetooth
     * permission into this adapter's private handlers.
     */
    private val bixolonPrinter = NewBixolonPrinter(context,
        { onPrintComplete() },
        { onPrinterDisconnected() },
        { error -> onErrorOccoured(error) },
        { onMissingSecurityAuthorizationOccured() })
    /**
     * While null, triggerDeviceConnectionProcess uses its built-in model list.
     */
    private var printerTypes: List<String>? = null
    private var onConnected: () -> Unit = {}
    private var onDisconnected: () -> Unit = {}
    private var onPrintSuccess: () -> Unit = {}
    private var onPrintImageStart: () -> Unit = {}
    private var onPrinterName: (String) -> Unit = {}
    private var onConnecting: () -> Unit = {}
    private var onError: (String) -> Unit = {}
    private var onMissingSecurityAuthorization: () -> Unit = {}

    /**
     * Counts prints not yet matched by a completion callback, so stray completions are not
     * reported as successes.
     */
    private var historyCounter = 0
    private var isConnected = false
    /**
     * Set to construction time, so a search within the first second after creation is deferred by
     * the timer branch.
     */
    private var lastDeviceSearchStart = Date().time
    /**
     * Zero means no active session; startDeviceSearch and triggerDeviceConnectionProcess compare
     * their argument with this value.
     */
    private var startTime = 0L
    private lateinit var usbManager: UsbManager
    /**
     * Stacks, so the most recently queued device is tried first.
     */
    private var usbDevices = Stack<UsbDevice>()
    private var bluetoothDevices = Stack<BluetoothDevice>()
    private var printerName = ""

    override fun subscribe(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onPrintSuccess: () -> Unit,
        onPrintImageStart: () -> Unit,
        onPrinterName: (String?) -> Unit,
        onConnecting: () -> Unit,
        onError: (String) -> Unit,
        onMissingSecurityAuthorization: () -> Unit
    ) {
        this.onConnected = onConnected
        this.onDisconnected = onDisconnected
        this.onPrintSuccess = onPrintSuccess
        this.onPrinterName = onPrinterName
        this.onPrintImageStart = onPrintImageStart
        this.onConnecting = onConnecting
        this.onError = onError
        this.onMissingSecurityAuthorization = onMissingSecurityAuthorization
    }

    override fun cut() {
        bixolonPrinter.cutPaper()
    }

    override fun connect(context: Context) {
        Log.d(logTag, "connect()")
        usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // startTime stays 0 until here, so the guard in startDeviceSearch keeps usbManager from
        // being read before it is assigned.
        startTime = Date().time

        startDeviceSearch(startTime)
    }

    override fun disconnect() {
        Log.d(logTag, "disconnect()")
        // Zeroing the token makes pending timers and queued attempts stop at their guards.
        startTime = 0
        bixolonPrinter.printerClose()
        // The subscriber gets this last notification before the callbacks are reset; onConnecting,
        // onError and onMissingSecurityAuthorization keep their subscribers.
        onDisconnected()
        this.onConnected = {}
        this.onDisconnected = {}
        this.onPrintSuccess = {}
        this.onPrinterName = {}
        this.onPrintImageStart = {}
        isConnected = false
    }

    override fun printBitmap(image: Bitmap?) {
        onPrintImageStart()

        historyCounter++
        val width = image?.width ?: 0
        // Example with a 576 maximum: an 800-wide image prints at 576 and a 400-wide image at 400.
        // A null image gives width 0, so it falls through to the maximum.
        val printWidth = if (bixolonPrinter.getPrinterMaxWidth() < width) bixolonPrinter.getPrinterMaxWidth() else image?.width ?: bixolonPrinter.getPrinterMaxWidth()
        bixolonPrinter.printImage(
            image,
            printWidth,
            NewBixolonPrinter.ALIGNMENT_LEFT,
            0,
            1
        )

        // Models whose name starts with SPP get four blank lines of feed instead of a cut.
        if (printerName.startsWith("SPP")) {
            bixolonPrinter.printText(" \n", 1, 1, 1)
            bixolonPrinter.printText(" \n", 1, 1, 1)
            bixolonPrinter.printText(" \n", 1, 1, 1)
            bixolonPrinter.printText(" \n", 1, 1, 1)
        } else {
            bixolonPrinter.cutPaper()
            bixolonPrinter.printText(" \n", 1, 1, 1)
        }
    }

    private fun onPrintComplete() {
        if (historyCounter > 0) {
            onPrintSuccess()
            historyCounter--
        }
    }

    private fun onPrinterConnected(name: String) {
        Log.d(logTag, "onPrinterConnected()")
        isConnected = true
        printerName = name
        // Fresh stacks drop any remaining candidates from the search that found this printer.
        usbDevices = Stack()
        bluetoothDevices = Stack()
        onConnected()
        onPrinterName(name)
    }

    private fun onPrinterDisconnected() {
        Log.d(logTag, "onPrinterDisconnected()")
        // A drop from a live connection starts a new search. Otherwise the callback is treated as
        // the end of a failed open, and the next queued device is tried.
        if (isConnected) {
            isConnected = false
            onDisconnected()
            startDeviceSearch(startTime)
        } else {
            triggerDeviceConnectionProcess(startTime)
        }
    }

    private fun onErrorOccoured(error: String) {
        Log.d(logTag, "Error: $error")
        onError(error)
    }

    private fun onMissingSecurityAuthorizationOccured() {
        Log.d(logTag, "Error: Missing BLUETOOTH_CONNECT authorization")
        onMissingSecurityAuthorization()
   }

    private fun startDeviceSearch(startTime: Long) {
        if (startTime == 0L || startTime != this.startTime) return

        onConnecting()

        val time = Date().time
        // Searches start at least 1000 ms apart. For example, if the last one began 400 ms ago,
        // the timer retries after 1000 ms and checks again.
        if (time - lastDeviceSearchStart > 1000) {
            try {
                Log.d(logTag, "startDeviceSearch()")
                lastDeviceSearchStart = time

                val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                val bondedDevices = defaultAdapter?.bondedDevices

                val usbDeviceList = usbManager.deviceList.values

                // Only bonded devices whose major class is IMAGING are queued.
                bondedDevices?.let {
                    bluetoothDevices.addAll(it.filter { device ->
                        device.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
                    })
                }
                usbDevices.addAll(usbDeviceList)

                triggerDeviceConnectionProcess(startTime)
            } catch (e: SecurityException) {
                onMissingSecurityAuthorization()
            }
        } else {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancelling inside run ends the timer's thread after its single retry.
                    timer.cancel()
                    startDeviceSearch(startTime)
                }
            }, 1000)
        }
    }

    private fun triggerDeviceConnectionProcess(startTime: Long) {
        if (startTime == 0L || startTime != this.startTime) return

        val defaultPrinterTypes = mutableListOf(
            "SRP-350III",
            "SRP-350plusIII",
            "SPP-R300",
            "SPP-R310",
            "SRP-Q300"
        )
        val printerTypes = this.printerTypes?.toMutableList() ?: defaultPrinterTypes
        // Each failed device launches the next attempt, and an empty queue starts a new search.
        // The cycle continues until a printer opens or the token changes.
        GlobalScope.launch {
            if (usbDevices.isNotEmpty()) {
                // The popped USB device supplies no address; only the model name changes between
                // attempts.
                val usbDevice = usbDevices.pop()

                var printerOpenSucceeded = false
                var type = ""
                // With the defaults, SRP-350III is tried first and the loop stops at the first
                // success. type then holds the model passed to onPrinterConnected.
                for (printerType in printerTypes) {
                    type = printerType
                    // 2: USB connection
                    printerOpenSucceeded = bixolonPrinter.printerOpen(2, type, "", true)

                    if (printerOpenSucceeded) {
                        break
                    }
                }
                if (printerOpenSucceeded) {
                    onPrinterConnected(type)
                } else {
                    triggerDeviceConnectionProcess(startTime)
                }
            } else if (bluetoothDevices.isNotEmpty()) {
                val bluetoothDevice = bluetoothDevices.pop()

                var name = bluetoothDevice.name
                try {
                    // The alias replaces the device name when reflection succeeds; any failure
                    // keeps the name.
                    name = bluetoothDevice.javaClass.getMethod("getAliasName").invoke(bluetoothDevice) as String
                } catch (_: Exception) {}
                // A name that is a default model is tried alone. Otherwise it is tried first, then
                // every configured type, with duplicates removed and insertion order kept.
                val types = mutableSetOf(name)
                if (!defaultPrinterTypes.contains(name)) {
                    types.addAll(printerTypes)
                }

                var printerOpenSucceeded = false
                var type = ""
                for (printerType in types) {
                    type = printerType
                    Log.d(logTag, "triggerDeviceConnectionProcess(): $name - $type")
                    // 0: Bluetooth connection
                    printerOpenSucceeded = bixolonPrinter.printerOpen(0, type, bluetoothDevice.address, true)

                    if (printerOpenSucceeded) {
                        break
                    }
                }
                if (printerOpenSucceeded) {
                    onPrinterConnected(type)
                } else {
                    triggerDeviceConnectionProcess(startTime)
                }
            } else {
                // Both queues are empty, so a new search begins, still subject to the 1000 ms
                // spacing.
                startDeviceSearch(startTime)
            }
        }
    }

    override fun setPrinterTypes(printerTypes: List<String>?) {
        Log.d(logTag, "setPrinterTypes(): $printerTypes")
        // Takes effect on the next connection attempt, since each attempt copies the list afresh.
        this.printerTypes = printerTypes
    }
}
