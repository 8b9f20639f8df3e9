/* Stand-in for the card-payment SDK's microphone permission handling. */
package com.fenvevo.merchant.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasMicrophonePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestMicrophonePermission(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    /** Android itself remembers a denial; nothing in these screens reads it back. */
    public static void setCanAskPermission(Activity activity, String permission) {
    }

    public static void startSettingsActivity(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
