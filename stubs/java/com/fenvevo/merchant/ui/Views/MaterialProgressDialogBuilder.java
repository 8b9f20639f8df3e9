/* Stand-in for the card-payment SDK's progress dialog builder. */
package com.fenvevo.merchant.ui.Views;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

public class MaterialProgressDialogBuilder {
    private final AlertDialog.Builder mBuilder;

    public MaterialProgressDialogBuilder(Activity activity) {
        mBuilder = new AlertDialog.Builder(activity);
    }

    public MaterialProgressDialogBuilder setMessage(int messageRes) {
        mBuilder.setMessage(messageRes);
        return this;
    }

    public MaterialProgressDialogBuilder setCancelable(boolean cancelable) {
        mBuilder.setCancelable(cancelable);
        return this;
    }

    public Dialog create() {
        return mBuilder.create();
    }
}
