/*
 * Stand-in for the Bixolon printer SDK's printer (USB or Bluetooth), written from
 * printer/BixolonOldAdapter.kt, plus printText for a wrapper that prints text. It prints into the
 * folder of standin.PrintOutput (system property ticketprinter.printer.dir): bitmaps as
 * print-<n>.png, text and line feeds into printout.txt; raw commands, fonts and cuts write nothing.
 *
 * It reports to the Handler given to it, as the adapter reads the messages:
 * - findUsbPrinters / findBluetoothPrinters: MESSAGE_USB_DEVICE_SET / MESSAGE_BLUETOOTH_DEVICE_SET
 *   with the devices of UsbManager / the bonded Bluetooth devices (a Set in msg.obj).
 * - connect(device or address): MESSAGE_STATE_CHANGE STATE_CONNECTING, then, when the folder can
 *   be written, STATE_CONNECTED and MESSAGE_DEVICE_NAME (data "device_name": the USB product name
 *   or the Bluetooth device name), else STATE_NONE. The state is set before connect returns, so
 *   getStatus() answers at once: STATUS_NORMAL while connected and ready, else STATUS_NOT_READY
 *   (also sent as MESSAGE_STATUS, arg1).
 * - disconnect, or a print that cannot be written while connected: STATE_NONE.
 * - a print call with getResponse true: MESSAGE_PRINT_COMPLETE once written.
 * Print calls while not connected print nothing.
 */
package com.bixolon.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import standin.PrintOutput;

public class BixolonPrinter {
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_STATUS = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_BLUETOOTH_DEVICE_SET = 7;
    public static final int MESSAGE_PRINT_COMPLETE = 8;
    public static final int MESSAGE_USB_DEVICE_SET = 10;
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_NOT_READY = 1;
    public static final String KEY_STRING_DEVICE_NAME = "device_name";

    private final Context context;
    private final Handler handler;
    private volatile boolean connected;

    /** The Looper (null in the app) is not used: messages go to the handler's own looper. */
    public BixolonPrinter(Context context, Handler handler, Looper looper) {
        this.context = context;
        this.handler = handler;
    }

    public void findUsbPrinters() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Set<UsbDevice> devices = new HashSet<>();
        if (manager != null) {
            devices.addAll(manager.getDeviceList().values());
        }
        send(MESSAGE_USB_DEVICE_SET, 0, devices);
    }

    public void findBluetoothPrinters() {
        Set<BluetoothDevice> devices = new HashSet<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null && adapter.getBondedDevices() != null) {
                devices.addAll(adapter.getBondedDevices());
            }
        } catch (SecurityException e) {
            // Without the Bluetooth permission no device is found.
        }
        send(MESSAGE_BLUETOOTH_DEVICE_SET, 0, devices);
    }

    public void connect(UsbDevice device) {
        open(device.getProductName() != null ? device.getProductName() : device.getDeviceName());
    }

    public void connect(String address) {
        String name = address;
        try {
            String deviceName = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).getName();
            if (deviceName != null) {
                name = deviceName;
            }
        } catch (RuntimeException e) {
            // No adapter, a malformed address or no permission: the address names the printer.
        }
        open(name);
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            send(MESSAGE_STATE_CHANGE, STATE_NONE, null);
        }
    }

    public int getStatus() {
        int status = connected && PrintOutput.ready() ? STATUS_NORMAL : STATUS_NOT_READY;
        send(MESSAGE_STATUS, status, null);
        return status;
    }

    /** Raw printer commands (ESC/POS); they print nothing. */
    public void executeDirectIo(byte[] data, boolean getResponse) {
        printed(getResponse);
    }

    /** Prints the bitmap as given; alignment, width, level, dithering and compression are not used. */
    public void printBitmap(Bitmap bitmap, int alignment, int width, int level, boolean dither,
                            boolean compress, boolean getResponse) {
        if (connected) {
            try {
                PrintOutput.bitmap(bitmap);
                printed(getResponse);
            } catch (IOException e) {
                lost();
            }
        }
    }

    /** Prints the text as a line; alignment, attribute and size are not used. */
    public void printText(String text, int alignment, int attribute, int size, boolean getResponse) {
        write(text, getResponse);
    }

    public void lineFeed(int lines, boolean getResponse) {
        StringBuilder feed = new StringBuilder();
        for (int i = 0; i < lines; i++) {
            feed.append('\n');
        }
        write(feed.toString(), getResponse);
    }

    /** Cuts the paper; the files need no cut. */
    public void cutPaper(int feed, boolean getResponse) {
        printed(getResponse);
    }

    public void setSingleByteFont(int font) {
    }

    private void open(String name) {
        send(MESSAGE_STATE_CHANGE, STATE_CONNECTING, null);
        connected = PrintOutput.ready();
        if (connected) {
            send(MESSAGE_STATE_CHANGE, STATE_CONNECTED, null);
            if (handler != null) {
                Message message = handler.obtainMessage(MESSAGE_DEVICE_NAME);
                message.getData().putString(KEY_STRING_DEVICE_NAME, name);
                message.sendToTarget();
            }
        } else {
            send(MESSAGE_STATE_CHANGE, STATE_NONE, null);
        }
    }

    private void write(String text, boolean getResponse) {
        if (connected && !text.isEmpty()) {
            try {
                PrintOutput.text(text);
                printed(getResponse);
            } catch (IOException e) {
                lost();
            }
        }
    }

    private void printed(boolean getResponse) {
        if (connected && getResponse) {
            send(MESSAGE_PRINT_COMPLETE, 0, null);
        }
    }

    private void lost() {
        connected = false;
        send(MESSAGE_STATE_CHANGE, STATE_NONE, null);
    }

    private void send(int what, int arg1, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, arg1, 0, obj).sendToTarget();
        }
    }
}
