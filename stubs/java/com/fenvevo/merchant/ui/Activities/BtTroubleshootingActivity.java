/* Stand-in host of the card-payment SDK's Bluetooth troubleshooting: shows the "reader not found" screen. */
package com.fenvevo.merchant.ui.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvevo.merchant.ui.Fragments.BtTroubleshootingRetryFragment;

public class BtTroubleshootingActivity extends AppCompatActivity {
    private static final String EXTRA_MODE = "mode";

    /** What went wrong; only a reader that was not found is troubleshot here. */
    public enum Mode {
        READER_NOT_FOUND
    }

    public static Intent getIntent(Activity activity, Mode mode) {
        return new Intent(activity, BtTroubleshootingActivity.class).putExtra(EXTRA_MODE, mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, BtTroubleshootingRetryFragment.newInstance()).commit();
        }
    }
}
