/*
 * Builds a TxSuccessFragment whose Bundle always holds a "transactionCode" string and holds a
 * Screen under "screenData" only if one was given. The optional Screen is set through a chained
 * call before build. injectArguments reads both values back into the fragment.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import com.fenvevo.merchant.serverdriven.model.Screen;

/**
 * FragmentArgs builder of TxSuccessFragment, in the form its annotation processor generates (written by hand: the
 * processor does not handle androidx fragments). screenData is optional.
 */
public final class TxSuccessFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public TxSuccessFragmentBuilder(String transactionCode) {
    // A null code is still stored under the key, so injectArguments accepts it and sets
    // mTransactionCode to null.
    mArguments.putString("transactionCode", transactionCode);
  }

  public TxSuccessFragmentBuilder screenData(Screen screenData) {
    // A null Screen skips the put. The key is then absent, and injectArguments leaves mScreenData
    // untouched.
    if (screenData != null) {
      mArguments.putSerializable("screenData", screenData);
    }
    return this;
  }

  public static final void injectArguments(TxSuccessFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The optional value is read before the required key is checked. A Bundle lacking
    // "transactionCode" can therefore set mScreenData before the exception is thrown.
    if (args.containsKey("screenData")) {
      fragment.mScreenData = (Screen) args.getSerializable("screenData");
    }

    if (!args.containsKey("transactionCode")) {
      throw new IllegalStateException("required argument transactionCode is not set");
    }
    fragment.mTransactionCode = args.getString("transactionCode");
  }

  public TxSuccessFragment build() {
    TxSuccessFragment fragment = new TxSuccessFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
