/* Stand-in host of the card-payment SDK's QR code management: the codes are kept by the payment server, which is not here, so it says so. */
package com.fenvevo.merchant.qrmanagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvevo.merchant.R;

public class QRManagementActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, QRManagementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.sumup_not_available);
        setContentView(text);
    }
}
