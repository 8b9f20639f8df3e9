/* Stand-in for the card-payment SDK's intents of the system: sharing, dialling support, picking contacts. */
package com.fenvevo.merchant.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.UserModel;

public final class OSUtils {

    private OSUtils() {
    }

    public static Intent getActionShareIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    public static void startIntentDialSupportAction(Activity activity) {
        String number = CoreState.Instance().get(UserModel.class).getUserVisibleSupportPhoneNumber();
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static boolean isContactPickerAvailable(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        return pick.resolveActivity(activity.getPackageManager()) != null;
    }
}
