/*
 * Stores a FlowState and a Screen in a new ReadCardFragment's argument Bundle under "flowState"
 * and "screenData". injectArguments later assigns both values back to the fragment's fields. Both
 * keys are required.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import com.fenvevo.merchant.serverdriven.FlowState;
import com.fenvevo.merchant.serverdriven.model.Screen;

/**
 * FragmentArgs builder of ReadCardFragment, in the form its annotation processor generates (written by hand: the
 * processor does not handle androidx fragments).
 */
public final class ReadCardFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public ReadCardFragmentBuilder(FlowState flowState, Screen screenData) {
    mArguments.putSerializable("flowState", flowState);
    mArguments.putSerializable("screenData", screenData);
  }

  public static ReadCardFragment newReadCardFragment(FlowState flowState, Screen screenData) {
    return new ReadCardFragmentBuilder(flowState, screenData).build();
  }

  public static final void injectArguments(ReadCardFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The keys are checked one after another. If "screenData" is missing, mFlowState has already
    // been assigned when the exception is thrown.
    if (!args.containsKey("flowState")) {
      throw new IllegalStateException("required argument flowState is not set");
    }
    fragment.mFlowState = (FlowState) args.getSerializable("flowState");

    if (!args.containsKey("screenData")) {
      throw new IllegalStateException("required argument screenData is not set");
    }
    fragment.mScreenData = (Screen) args.getSerializable("screenData");
  }

  public ReadCardFragment build() {
    ReadCardFragment fragment = new ReadCardFragment();
    // Every fragment built from this builder receives the same Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
