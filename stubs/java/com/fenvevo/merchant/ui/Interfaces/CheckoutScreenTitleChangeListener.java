/* Stand-in for the card-payment SDK's checkout host interface: the title and the order summary bar. */
package com.fenvevo.merchant.ui.Interfaces;

import android.widget.TextView;

public interface CheckoutScreenTitleChangeListener {
    void onScreenTitleChange(String title);

    void setSummaryViewColor(int color);

    TextView getTitleTextView();
}
