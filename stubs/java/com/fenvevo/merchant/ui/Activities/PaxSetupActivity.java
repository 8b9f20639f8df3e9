/* Stand-in host of the card-payment SDK's Pax terminal setup: no Pax terminal is here, so it says so. */
package com.fenvevo.merchant.ui.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvevo.merchant.R;

public class PaxSetupActivity extends Activity {
    private static final String EXTRA_FLAG = "flag";

    public static Intent getIntent(Activity activity, boolean flag) {
        return new Intent(activity, PaxSetupActivity.class).putExtra(EXTRA_FLAG, flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.sumup_not_available);
        setContentView(text);
    }
}
