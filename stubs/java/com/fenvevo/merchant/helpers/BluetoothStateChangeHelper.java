/* Stand-in for the card-payment SDK's Bluetooth off-and-on switch. The stand-in leaves the device's Bluetooth as it is and reports the switch done. */
package com.fenvevo.merchant.helpers;

import android.os.Handler;
import android.os.Looper;

public final class BluetoothStateChangeHelper {

    public interface Callback {
        void onComplete();
    }

    private BluetoothStateChangeHelper() {
    }

    public static void toggleBluetooth(BluetoothHelper bluetoothHelper, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }
}
