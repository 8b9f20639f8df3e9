/*
 * Drives a Bixolon printer through the BixolonPrinter library, with this object passed in as its
 * Handler so every library event arrives in handleMessage. connect starts a device search on USB
 * or Bluetooth, throttled to one per second. The device-set messages push the found devices onto a
 * stack, and triggerDeviceConnectionProcess pops one to try. A DISCONNECTED before any CONNECTED
 * tries the next stacked device, and an empty stack flips the transport and searches again, so the
 * search alternates between USB and Bluetooth until a printer connects. The device-name message
 * picks the PrinterSettings that printBitmap reads, and subscribe stores the callbacks that
 * disconnect empties.
 */
package de.telbezo.ticketprinter.printer

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.os.Handler
import android.os.Message
import android.util.Log
import com.bixolon.printer.BixolonPrinter
import de.telbezo.ticketprinter.enums.PrinterSettings
import java.util.Date
import java.util.Stack
import java.util.Timer
import java.util.TimerTask

class BixolonOldAdapter(context: Context): Handler(), PrinterAdapter {
    private val logTag = BixolonOldAdapter::class.java.simpleName

    private val bixolonPrinter = BixolonPrinter(context, this, null)

    private var onConnected: () -> Unit = {}
    private var onDisconnected: () -> Unit = {}
    private var onPrintSuccess: () -> Unit = {}
    private var onPrintImageStart: () -> Unit = {}
    private var onPrinterName: (String) -> Unit = {}
    private var onConnecting: () -> Unit = {}

    private var isConnected = false
    // Set by disconnect() on a connected printer: the DISCONNECTED message that follows starts no search.
    private var isDisconnecting = false

    /**
     * Selects the transport for the next search and connection attempt; it starts true, so the
     * first search is for USB printers, and triggerDeviceConnectionProcess flips it whenever the
     * current transport's stack has no device left.
     */
    private var currentPrinterApiConnectionTypeUSB = true
    private var printerName: String? = null
    private var printerSettings: PrinterSettings? = null

    /**
     * Holds devices found by the latest search, tried last-found first since pop takes the most
     * recently pushed one; both stacks are replaced with empty ones on CONNECTED.
     */
    private var usbDevices = Stack<UsbDevice>()
    private var bluetoothDevices = Stack<BluetoothDevice>()

    /**
     * Starts at construction time, so a connect within a second of creating the adapter has its
     * search deferred by startDeviceSearch.
     */
    private var lastDeviceSearchStart: Long = Date().time

    override fun subscribe(
            onConnected: () -> Unit, onDisconnected: () -> Unit, onPrintSuccess: () -> Unit,
            onPrintImageStart: () -> Unit, onPrinterName: (String?) -> Unit, onConnecting: () -> Unit,
            onError: (String) -> Unit, onMissingSecurityException: () -> Unit
    ) {
        this.onConnected = onConnected
        this.onDisconnected = onDisconnected
        this.onPrintSuccess = onPrintSuccess
        this.onPrinterName = onPrinterName
        this.onPrintImageStart = onPrintImageStart
        this.onConnecting = onConnecting
    }

    override fun cut() { bixolonPrinter.cutPaper(1, false) }

    override fun connect(context: Context){
        Log.d(logTag, "connect()")
        startConnectionProcess()
    }

    /**
     * Callbacks are emptied before the printer disconnects, so the resulting DISCONNECTED message
     * is not passed to the old subscriber and starts no new search.
     */
    override fun disconnect(){
        Log.d(logTag, "disconnect()")
        stopConnectionProcess()

        onConnected = {}
        onDisconnected = {}
        onPrintSuccess = {}
        onPrinterName = {}
        onPrintImageStart = {}

        // This is only true when a connection exists, and it is the DISCONNECTED branch of
        // handleMessage that clears it again.
        isDisconnecting = isConnected
        bixolonPrinter.disconnect()
    }

    override fun printBitmap(image: Bitmap?){
        Log.d(logTag, "printBitmap()")
        bixolonPrinter.status

        onPrintImageStart()

        val initCommand = byteArrayOf(0x1b, 0x40)
        bixolonPrinter.executeDirectIo(initCommand, false)

        bixolonPrinter.printBitmap(image, 0, 0, 80, true, true, true)

        try {
            Thread.sleep(400)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // A null printerSettings, as before any device-name message, makes this test false, so the
        // paper is fed four lines and not cut.
        if (printerSettings.let { it?.cutEnabled } == true) {
            bixolonPrinter.cutPaper(1, false)
            bixolonPrinter.lineFeed(1, false)
        } else {
            bixolonPrinter.lineFeed(4, false)
            bixolonPrinter.executeDirectIo(byteArrayOf(0x1b, 0x40), false)
        }
    }

    private fun startConnectionProcess(){
        startDeviceSearch()
    }

    private fun stopConnectionProcess(){
        cancelConnectionTimer()
    }

    private fun startDeviceSearch(){
        val currentTime = Date().time

        // Worked example: connect 300 ms after construction gives a difference of 300, which is
        // not above 1000, so a TimerTask retries in 1000 ms; the difference is then 1300 and the
        // search runs.
        if(currentTime - lastDeviceSearchStart > 1000){
            Log.d(logTag, "startDeviceSearch()")
            lastDeviceSearchStart = currentTime

            if(currentPrinterApiConnectionTypeUSB)
                bixolonPrinter.findUsbPrinters()
            else
                bixolonPrinter.findBluetoothPrinters()
        }else{
            // A new Timer is created for each deferred retry, and its task runs on the Timer's own
            // thread rather than through this Handler.
            Timer().schedule(object: TimerTask(){
                override fun run() {
                    startDeviceSearch()
                }
            }, 1000)
        }
    }

    override fun handleMessage(msg: Message) {
        Log.d(logTag, "handleMessage(msg: Message) - msg.what: " + msg.what + ", msg.arg1: " + msg.arg1);

        when (msg.what) {
            1 -> {
                when (msg.arg1) {
                    2 -> {
                        Log.d(logTag, "handleMessage() - CONNECTED");
                        stopConnectionProcess()
                        isConnected = true
                        // Drops devices not yet tried, so the next attempt after losing this
                        // connection starts from a fresh search.
                        usbDevices = Stack()
                        bluetoothDevices = Stack()
                        onConnected()
                        bixolonPrinter.setSingleByteFont(19);
                    }
                    1 -> {
                        Log.d(logTag, "handleMessage() - CONNECTING");
                        // Clearing isConnected here means a DISCONNECTED that follows a CONNECTING
                        // is handled as a failed attempt, not as a lost connection.
                        isConnected = false
                    }
                    0 -> {
                        Log.d(logTag, "handleMessage() - DISCONNECTED");
                        // A DISCONNECTED after a real connection notifies and searches again,
                        // unless disconnect() asked for it. Without one, it is a failed attempt,
                        // so the next stacked device is tried.
                        if(isDisconnecting){
                            isDisconnecting = false
                            isConnected = false
                        }else if(isConnected){
                            isConnected = false
                            onDisconnected()
                            startDeviceSearch()
                        }else{
                            triggerDeviceConnectionProcess()
                        }
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                val status = msg.arg1;
            }
            4 -> {
                val printerName = msg.data.getString("device_name")
                Log.d(logTag, "handleMessage() - MESSAGE_DEVICE_NAME ("+ printerName +")");
                onPrinterName(printerName)
                this.printerName = printerName
                // Any name containing SPP, such as "X-SPP-2", selects PrinterSettings.SPP; every
                // other name, including a missing one, selects DEFAULT.
                printerSettings = if (printerName?.contains("SPP") == true) PrinterSettings.SPP else PrinterSettings.DEFAULT
            }
            10 -> {
                Log.d(logTag, "handleMessage() - MESSAGE_USB_DEVICE_SET ("+ ((msg.obj as Set<*>?)?.size ?: 0) +" devices found)");
                connectUsbDevice(msg)
            }
            // Network device sets are only logged, so no network printer is ever connected.
            12 -> Log.d(logTag, "handleMessage() - MESSAGE_NETWORK_DEVICE_SET ("+ ((msg.obj as Set<*>?)?.size ?: 0) +" devices found)");
            7 -> {
                Log.d(logTag, "handleMessage() - MESSAGE_BLUETOOTH_DEVICE_SET ("+ ((msg.obj as Set<*>?)?.size ?: 0) +" devices found)");
                connectBluetoothDevice(msg)
            }
            8 -> {
                Log.d(logTag, "handleMessage() - MESSAGE_PRINT_COMPLETE");
                onPrintSuccess()
            }
            5 -> Log.d(logTag, "handleMessage() - MESSAGE_TOAST");
        }
    }

    private fun cancelConnectionTimer(){
    }

    private fun connectBluetoothDevice(msg: Message){
        if(msg.obj != null){
            // The set is cast unchecked and null entries are skipped; a null obj pushes nothing,
            // so triggerDeviceConnectionProcess finds the stack empty unless devices from earlier
            // remain.
            for (bluetoothDevice in msg.obj as Set<BluetoothDevice?>) {
                if (bluetoothDevice != null){
                    bluetoothDevices.push(bluetoothDevice)
                }
            }
        }

        triggerDeviceConnectionProcess()
    }

    private fun connectUsbDevice(msg: Message){
        if(msg.obj != null){
            for (usbDevice in msg.obj as Set<UsbDevice?>) {
                if (usbDevice != null){
                    usbDevices.push(usbDevice)
                }
            }
        }

        triggerDeviceConnectionProcess()
    }

    /**
     * Connects to the next device of the current transport, or, with none left, switches transport
     * and searches again; USB devices are passed as objects and Bluetooth ones by address.
     */
    private fun triggerDeviceConnectionProcess(){
        if(usbDevices.isNotEmpty() && currentPrinterApiConnectionTypeUSB){
            bixolonPrinter.connect(usbDevices.pop());
        }else if(bluetoothDevices.isNotEmpty() && !currentPrinterApiConnectionTypeUSB){
            bixolonPrinter.connect(bluetoothDevices.pop().address);
        }else{
            // Example: a true flag with an empty USB stack becomes false, so startDeviceSearch
            // calls findBluetoothPrinters, either at once or after the one-second deferral.
            currentPrinterApiConnectionTypeUSB = !currentPrinterApiConnectionTypeUSB
            startDeviceSearch()
        }
    }
}
