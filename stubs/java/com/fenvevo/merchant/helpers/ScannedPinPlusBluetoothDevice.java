/* Stand-in for the card-payment SDK's card reader found by a Bluetooth scan. */
package com.fenvevo.merchant.helpers;

import java.io.Serializable;
import java.util.UUID;

public class ScannedPinPlusBluetoothDevice implements Serializable {
    private final String mName;
    private final UUID mServiceUUID;
    private final boolean mThreeG;

    public ScannedPinPlusBluetoothDevice(String name, UUID serviceUUID, boolean threeG) {
        mName = name;
        mServiceUUID = serviceUUID;
        mThreeG = threeG;
    }

    public String getName() {
        return mName;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }

    public boolean isThreeG() {
        return mThreeG;
    }
}
