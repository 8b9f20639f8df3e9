/* Stand-in for the card-payment SDK's receipt sharing: lists the apps that take an image and pages their names. */
package com.fenvevo.merchant.print;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ReceiptPrinterHelper {

    private ReceiptPrinterHelper() {
    }

    public static List<ActivityInfo> listSupportingActivities(Context context) {
        List<ActivityInfo> activities = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_SEND).setType("image/*"), PackageManager.MATCH_DEFAULT_ONLY)) {
            activities.add(info.activityInfo);
        }
        return activities;
    }

    public static PagerAdapter createAdapter(FragmentManager fragmentManager, final List<ActivityInfo> activities, File receipt) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return activities.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(activities.get(position).loadLabel(container.getContext().getPackageManager()));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }
}
