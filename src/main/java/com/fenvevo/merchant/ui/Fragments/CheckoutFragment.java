/*
 * Base for checkout screens. On resume it passes the subclass title to the host, through a
 * listener interface when a feature flag is on and as the activity title otherwise. Once the
 * activity exists it shows the order total bar unless a subclass opts out. It tracks one dialog at
 * a time and dismisses it on stop. It also has helpers that load screen images, clear the order
 * and finish, and report results to the calling app.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.OrderModel;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.api.LoadSumUpPaymentsActivity;
import com.fenvevo.merchant.events.ClearShoppingBagEvent;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.ui.Interfaces.CheckoutScreenTitleChangeListener;
import com.fenvevo.merchant.util.BitmapUtils;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.KeyboardUtils;

import java.util.Map;

public abstract class CheckoutFragment extends SumUpBaseFragment {

    /**
     * Holds a single slot, and showDialog replaces it.
     */
    private Dialog mDialog;

    @Override
    public void onResume() {
        super.onResume();
        String title = getTitle();
        // A null title leaves the host's title unchanged.
        if (title == null) {
            return;
        }

        // With the flag on, the host must implement CheckoutScreenTitleChangeListener or the cast
        // throws.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).onScreenTitleChange(title);
        } else {
            getLifecycleActivity().setTitle(getTitle());
        }
    }

    @Override
    public void onStop() {
        // The dialog is dismissed before the superclass stops, so it does not stay on screen past
        // the fragment.
        dismissDialog();
        super.onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (shouldShowTotalBar()) {
            showTotalBar();
        }
    }

    abstract public String getTitle();

    /**
     * These hooks do nothing by default, and handleOnBackPressed returns false unless a subclass
     * overrides it.
     */
    public void handleActivityOnResume() {
    }

    public void handleActivityOnPause() {
    }

    public boolean handleOnBackPressed() {
        return false;
    }

    protected boolean shouldShowTotalBar() {
        return true;
    }

    protected void setUpImageView(Screen pViewData, ImageLoader pImageLoader, ImageView pImageView,
                                  String pImageKey) {
        // Maps each image key to a map of variants, and BitmapUtils picks a URL for the current
        // screen configuration.
        Map<String, Map> images = pViewData.getSuppInfo("images", Map.class);
        if (images == null) {
            return;
        }
        Map<String, String> priceImage = images.get(pImageKey);
        String image = null;
        if (priceImage != null) {
            image = BitmapUtils.getImageUrlForScreenConfiguration(getLifecycleActivity(),
                    priceImage);
        }

        // Only values starting with http are loaded, which also covers https. Any other value, or
        // a missing entry, leaves the view unchanged.
        if (image != null && image.startsWith("http")) {
            pImageLoader.displayImage(image, pImageView);
        }
    }

    protected void cleanOrderTransactionDataAndFinish() {
        // The order pad is cleared and the keyboard hidden before finishing. The shopping bag
        // event is posted only when the catalog flag is on.
        OrderModel.Instance().clearOrderPad();
        KeyboardUtils.hideKeyboard(getLifecycleActivity());
        if (FeatureUtils.isFeatureEnabled("sumup_feature_catalog_2_0")) {
            CoreState.getBus().post(new ClearShoppingBagEvent());
        }
        getLifecycleActivity().finish();
    }

    public void showConfirmCancelPayment(DialogInterface.OnClickListener pPositiveAction,
                                         DialogInterface.OnClickListener pNegativeAction) {
        String title = getString(R.string.sumup_cancel_pending_payment_title);
        String message = getString(R.string.sumup_cancel_pending_payment_message);
        Dialog dialog = new AlertDialog.Builder(getLifecycleActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.sumup_btn_yes, pPositiveAction)
                .setNegativeButton(R.string.sumup_btn_no, pNegativeAction)
                .create();
        showDialog(dialog);
    }

    public void showDialog(Dialog pDialog) {
        // The previous dialog is dismissed first, so only the newest one is tracked and shown.
        dismissDialog();
        mDialog = pDialog;
        mDialog.show();
    }

    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void showTotalBar() {
        View view = getLifecycleActivity().findViewById(R.id.order_total_bar);
        // The bar is part of the activity's layout, and if it is absent nothing happens.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void sendAffiliateResponseError(int pErrorCode, String pErrorMessage) {
        // Errors are always sent with the receipt flag false.
        LoadSumUpPaymentsActivity.sendAffiliateResponse(getLifecycleActivity(), pErrorCode, pErrorMessage, false);
    }

    /**
     * Success is reported with code 1. The two success helpers differ only in the receipt flag.
     */
    protected void sendAffiliateResponseSuccessWithReceipt() {
        LoadSumUpPaymentsActivity.sendAffiliateResponse(getLifecycleActivity(), 1, "Transaction successful.", true);
    }

    protected void sendAffiliateResponseSuccessWithoutReceipt() {
        LoadSumUpPaymentsActivity.sendAffiliateResponse(getLifecycleActivity(), 1, "Transaction successful.", false);
    }
}
