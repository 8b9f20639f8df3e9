/* Stand-in for the card-payment SDK's share chooser callback: tells the bus which app the link went to. */
package com.fenvevo.merchant.referral;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.fenvevo.merchant.CoreState;

public class AppShareReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName app = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        CoreState.getBus().post(new AppSharedEvent(app == null ? null : app.getPackageName()));
    }
}
