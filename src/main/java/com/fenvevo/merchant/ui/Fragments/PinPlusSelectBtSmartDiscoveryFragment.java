/*
 * Lists readers found by a Bluetooth Smart scan so the user can pick one, using the discovery
 * screen of its base class. The list travels as a fragment argument. newInstance stores it through
 * the builder generated from the @FragmentWithArgs and @Arg annotations, and injectArguments
 * copies it back into mScannedDevices in onCreate, so getScannedDevices returns null before then.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.fenvevo.merchant.helpers.ScannedPinPlusBluetoothDevice;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.readerlib.model.ConnectionMode;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class PinPlusSelectBtSmartDiscoveryFragment extends PinPlusBluetoothDiscoveryFragment {

    @Arg
    ArrayList<ScannedPinPlusBluetoothDevice> mScannedDevices;

    public static PinPlusSelectBtSmartDiscoveryFragment newInstance(ArrayList<ScannedPinPlusBluetoothDevice> scannedDevices) {
        return PinPlusSelectBtSmartDiscoveryFragmentBuilder.newPinPlusSelectBtSmartDiscoveryFragment(scannedDevices);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PinPlusSelectBtSmartDiscoveryFragmentBuilder.injectArguments(this);
    }

    @Override
    public List<ScannedPinPlusBluetoothDevice> getScannedDevices() {
        return mScannedDevices;
    }

    @Override
    protected void onBluetoothDeviceSelected(ScannedPinPlusBluetoothDevice device) {
        ((PinPlusSetupActivity) getLifecycleActivity()).onBtSmartDeviceSelected(device);
    }

    @Override
    protected void handleLeftButtonClick() {
        // Tries a Bluetooth Smart connection through the shared attemptConnection path.
        attemptConnection(ConnectionMode.BLUETOOTH_SMART);
    }
}
