/*
 * Stand-in for the card-payment SDK's app-facing API. Merchant login always succeeds. A checkout opens the
 * read-card screen in CheckoutAPIDrivenPageActivity, where no card reader answers: it never comes back paid.
 * Both answer the caller's onActivityResult with the request code it gave, through the extras
 * "smp-result-code" (1: success) and "smp-tx-code" (see LoadSumUpPaymentsActivity.sendAffiliateResponse).
 */
package com.fenvevo.merchant.api;

import android.app.Activity;
import android.content.Intent;

import com.fenvevo.merchant.ui.Activities.CheckoutAPIDrivenPageActivity;

import java.util.Locale;
import java.util.UUID;

public final class SumUpAPI {
    static boolean sLoggedIn;

    private SumUpAPI() {
    }

    public static boolean isLoggedIn() {
        return sLoggedIn;
    }

    public static void logout() {
        sLoggedIn = false;
    }

    /** Would wake the card reader; there is none. */
    public static void prepareForCheckout() {
    }

    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        Intent intent = new Intent(activity, CheckoutAPIDrivenPageActivity.class)
                .putExtra(CheckoutAPIDrivenPageActivity.EXTRA_TITLE, payment.mTitle)
                .putExtra(CheckoutAPIDrivenPageActivity.EXTRA_TOTAL, String.format(Locale.ROOT, "%.2f %s", payment.mTotal, payment.mCurrency))
                .putExtra(LoadSumUpPaymentsActivity.EXTRA_TX_CODE, UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openLoginActivity(final Activity activity, SumUpLogin login, final int requestCode) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(new Intent(activity, LoadSumUpPaymentsActivity.class), requestCode);
            }
        });
    }
}
