/* Stand-in for the card-payment SDK's generic reader connection screen: a status screen whose right button tries the connection again. */
package com.fenvevo.merchant.ui.Fragments;

import com.fenvevo.merchant.R;

public abstract class PinPlusGenericConnectFragment extends PinPlusSetupStatusFragment {

    @Override
    protected int getRightButtonText() {
        return R.string.sumup_btn_retry;
    }

    @Override
    protected void handleRightButtonClick() {
        resetFragmentCounter();
        attemptConnection(getConnectionMode());
    }
}
