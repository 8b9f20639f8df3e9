/*
 * Carries a list of scanned devices into a new PinPlusSelectBtSmartDiscoveryFragment through its
 * argument Bundle under "scannedDevices". injectArguments assigns the list back to the fragment's
 * mScannedDevices once the fragment has its arguments.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import com.fenvevo.merchant.helpers.ScannedPinPlusBluetoothDevice;
import java.util.ArrayList;

/**
 * FragmentArgs builder of PinPlusSelectBtSmartDiscoveryFragment, in the form its annotation processor generates (written by hand: the
 * processor does not handle androidx fragments).
 */
public final class PinPlusSelectBtSmartDiscoveryFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public PinPlusSelectBtSmartDiscoveryFragmentBuilder(ArrayList<ScannedPinPlusBluetoothDevice> scannedDevices) {
    // The whole ArrayList is stored as one Serializable value, so every element must itself be
    // serializable when the Bundle is written out.
    mArguments.putSerializable("scannedDevices", scannedDevices);
  }

  public static PinPlusSelectBtSmartDiscoveryFragment newPinPlusSelectBtSmartDiscoveryFragment(ArrayList<ScannedPinPlusBluetoothDevice> scannedDevices) {
    return new PinPlusSelectBtSmartDiscoveryFragmentBuilder(scannedDevices).build();
  }

  public static final void injectArguments(PinPlusSelectBtSmartDiscoveryFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // A null list given to the constructor still creates the key, so this check passes and the
    // field becomes null.
    if (!args.containsKey("scannedDevices")) {
      throw new IllegalStateException("required argument scannedDevices is not set");
    }
    // Only the list type is verified by the cast; the element type is not checked here.
    fragment.mScannedDevices = (ArrayList<ScannedPinPlusBluetoothDevice>) args.getSerializable("scannedDevices");
  }

  public PinPlusSelectBtSmartDiscoveryFragment build() {
    PinPlusSelectBtSmartDiscoveryFragment fragment = new PinPlusSelectBtSmartDiscoveryFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
