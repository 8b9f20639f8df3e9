/* Stand-in for the card-payment SDK's list of a card's applications: one row per button, showing its name. */
package com.fenvevo.merchant.ui.Adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.fenvevo.merchant.serverdriven.model.ButtonData;

import java.util.List;

public class ApplicationAdapter extends ArrayAdapter<ButtonData> {
    public ApplicationAdapter(Activity activity, List<ButtonData> applications) {
        super(activity, android.R.layout.simple_list_item_1, applications);
    }
}
