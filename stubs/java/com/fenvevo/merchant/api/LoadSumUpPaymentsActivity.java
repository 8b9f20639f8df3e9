/*
 * Stand-in for the card-payment SDK's entry activity. SumUpAPI.openLoginActivity opens it: the merchant login
 * succeeds and it returns result code 1 at once. Its sendAffiliateResponse is how every SDK host sets the
 * answer for the app: extras "smp-result-code", "smp-message", "smp-receipt-sent" and "smp-tx-code" (the code
 * the host was opened with), Android result OK for code 1, else cancelled.
 */
package com.fenvevo.merchant.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoadSumUpPaymentsActivity extends Activity {
    static final String EXTRA_TX_CODE = "smp-tx-code";

    public static void sendAffiliateResponse(Activity activity, int code, String message, boolean receiptSent) {
        Intent result = new Intent().putExtra("smp-result-code", code).putExtra("smp-message", message)
                .putExtra("smp-receipt-sent", receiptSent)
                .putExtra(EXTRA_TX_CODE, activity.getIntent().getStringExtra(EXTRA_TX_CODE));
        activity.setResult(code == 1 ? RESULT_OK : RESULT_CANCELED, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SumUpAPI.sLoggedIn = true;
        sendAffiliateResponse(this, 1, "Login successful.", false);
        finish();
    }
}
