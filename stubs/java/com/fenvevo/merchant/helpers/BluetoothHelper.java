/* Stand-in for the card-payment SDK's Bluetooth helper: a device with a Bluetooth adapter is taken as Bluetooth LE capable. */
package com.fenvevo.merchant.helpers;

import android.bluetooth.BluetoothAdapter;

public class BluetoothHelper {
    public boolean isBTLECapable() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }
}
