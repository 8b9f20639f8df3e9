/*
 * Stores a Screen in a new MobilePaymentFragment's arguments under "screenData". injectArguments
 * later reads it from the fragment's Bundle and assigns it to mScreenData.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import com.fenvevo.merchant.serverdriven.model.Screen;

/**
 * FragmentArgs builder of MobilePaymentFragment, in the form its annotation processor generates (written by hand: the
 * processor does not handle androidx fragments).
 */
public final class MobilePaymentFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public MobilePaymentFragmentBuilder(Screen screenData) {
    mArguments.putSerializable("screenData", screenData);
  }

  public static MobilePaymentFragment newMobilePaymentFragment(Screen screenData) {
    return new MobilePaymentFragmentBuilder(screenData).build();
  }

  /**
   * Presence is tested with containsKey, not by value. A null Screen passed to the constructor is
   * stored, passes the check, and leaves mScreenData null.
   */
  public static final void injectArguments(MobilePaymentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("screenData")) {
      throw new IllegalStateException("required argument screenData is not set");
    }
    fragment.mScreenData = (Screen) args.getSerializable("screenData");
  }

  public MobilePaymentFragment build() {
    MobilePaymentFragment fragment = new MobilePaymentFragment();
    // The same Bundle object from mArguments is handed to every fragment this builder builds.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
