/* Stand-in for the card-payment SDK's list of checkout preferences; a row's id is its preference id. */
package com.fenvevo.merchant.ui.Adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.fenvevo.merchant.Models.CheckoutPreference;

import java.util.List;

public class PaymentSettingAdapter extends ArrayAdapter<CheckoutPreference> {
    private int mSelectedId;

    public PaymentSettingAdapter(Activity activity, List<CheckoutPreference> preferences, int selectedId) {
        super(activity, android.R.layout.simple_list_item_single_choice);
        update(preferences, selectedId);
    }

    public void update(List<CheckoutPreference> preferences, int selectedId) {
        mSelectedId = selectedId;
        clear();
        addAll(preferences);
    }

    public int getSelectedIndex() {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getId() == mSelectedId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
