/*
 * Shows a list of buttons taken from a server-driven Screen. It posts the user's pick or a cancel
 * as an EmvUserActionEvent on the shared bus, then goes back. The Screen comes in as a fragment
 * argument and is also saved and restored with Icepick. onCreateView looks up the views and then
 * fills the title, the list and the supplementary texts, all of which read mScreenData.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.events.EmvUserActionEvent;
import com.fenvevo.merchant.serverdriven.model.ButtonData;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.ui.Adapters.ApplicationAdapter;
import com.fenvevo.merchant.util.FeatureUtils;

import icepick.Icepick;
import icepick.State;

public class ApplicationSelectionFragment extends CheckoutFragment {

    private Button mCancel;

    private ListView mApplicationList;

    private TextView mEmptyListNotice;

    /**
     * The generated builder stores it in the arguments, and Icepick keeps it across state saves.
     */
    @Arg
    @State
    Screen mScreenData;

    public static ApplicationSelectionFragment newInstance(Screen pScreenData) {
        return ApplicationSelectionFragmentBuilder
                .newApplicationSelectionFragment(pScreenData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls can set mScreenData, and the arguments are applied last.
        Icepick.restoreInstanceState(this, savedInstanceState);
        ApplicationSelectionFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A feature flag picks one of two layouts. Both must contain the ids looked up below,
        // because every view found here is used without a null check.
        int layoutResId = FeatureUtils
                .isFeatureEnabled("sumup_feature_sumup_2_0") ? R.layout.fragment_aplication_selection
                : R.layout.fragment_aplication_selection_legacy;
        View view = inflater.inflate(layoutResId, container, false);
        mCancel = (Button) view.findViewById(R.id.button_cancel);
        mApplicationList = (ListView) view.findViewById(R.id.applications_list);
        mEmptyListNotice = (TextView) view.findViewById(R.id.empty_list_notice);
        // The fill steps run after the view lookups. fillListWithData also wires mCancel, so
        // mCancel must already be assigned.
        fillFragmentTitle();
        fillListWithData();
        fillSupplementaryInfo(view);
        return view;
    }

    private void fillFragmentTitle() {
        // Assumes the host is an AppCompatActivity that has a support action bar.
        ActionBar actionBar = ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar();
        actionBar.setTitle(mScreenData.getTitle());
    }

    private void fillListWithData() {
        ApplicationAdapter mAdapter = new ApplicationAdapter(getLifecycleActivity(),
                mScreenData.getButtons());
        mApplicationList.setAdapter(mAdapter);
        // The empty notice is hidden only when the adapter has items. Otherwise it keeps the
        // visibility set in the layout.
        if (!mAdapter.isEmpty()) {
            mEmptyListNotice.setVisibility(View.GONE);
        }

        setListeners();
    }

    @Override
    public String getTitle() {
        if (mScreenData != null) {
            return mScreenData.getTitle();
        }
        return null;
    }

    private void setListeners() {
        mApplicationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the ButtonData the adapter built from the Screen, and its directive
                // travels with the event.
                ButtonData data = (ButtonData)mApplicationList.getItemAtPosition(position);
                CoreState.getBus().post(new EmvUserActionEvent(EmvUserActionEvent.UserAction.SELECTION)
                        .setDirective(data.getDirective()));
                // The choice is posted first, and only then is the screen popped.
                getLifecycleActivity().onBackPressed();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoreState.getBus().post(new EmvUserActionEvent(EmvUserActionEvent.UserAction.CANCEL));
                getLifecycleActivity().onBackPressed();
            }
        });
    }

    private void fillSupplementaryInfo(View view) {
        TextView infoTV = (TextView) view.findViewById(R.id.info_panel_text);
        // Both texts come from the Screen's supplementary info under fixed keys.
        infoTV.setText(mScreenData.getSuppInfo("info_text", String.class));
        mCancel.setText(mScreenData.getSuppInfo("cancel_button_text", String.class));
    }
}
