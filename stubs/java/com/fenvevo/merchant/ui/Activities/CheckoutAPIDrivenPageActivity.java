/*
 * Stand-in host of the card-payment SDK's checkout screens. SumUpAPI.checkout opens it with the payment; it shows
 * the title and total and the read-card screen, where no card reader answers. Its result is the unpaid one from
 * the start (result code 2, "Transaction failed.", with the checkout's transaction code), so leaving it in any
 * way - back, cancel, a failed reader setup - returns unpaid. Screens shown later go on the back stack; the SMS
 * screen is shown when a screen asks for it on the bus.
 */
package com.fenvevo.merchant.ui.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.api.LoadSumUpPaymentsActivity;
import com.fenvevo.merchant.events.ShowSendSmsScreenEvent;
import com.fenvevo.merchant.serverdriven.FlowState;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.ui.Fragments.CheckoutFragment;
import com.fenvevo.merchant.ui.Fragments.ReadCardFragment;
import com.fenvevo.merchant.ui.Fragments.SendSmsFragment;
import com.fenvevo.merchant.ui.Interfaces.CheckoutScreenTitleChangeListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckoutAPIDrivenPageActivity extends AppCompatActivity implements CheckoutScreenTitleChangeListener {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TOTAL = "total";

    private TextView mTitle;
    private TextView mTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumup_activity_checkout);
        mTitle = findViewById(R.id.sumup_checkout_title);
        mTotal = findViewById(R.id.order_total_bar);
        mTotal.setText(getIntent().getStringExtra(EXTRA_TOTAL));
        LoadSumUpPaymentsActivity.sendAffiliateResponse(this, 2, "Transaction failed.", false);
        CoreState.getBus().register(this);
        if (savedInstanceState == null) {
            showScreen(ReadCardFragment.newInstance(new Screen(getIntent().getStringExtra(EXTRA_TITLE)), new FlowState()));
        }
    }

    @Override
    protected void onDestroy() {
        CoreState.getBus().unregister(this);
        super.onDestroy();
    }

    /** Shows a checkout screen; every screen after the first goes on the back stack. */
    public void showScreen(Fragment screen) {
        boolean first = getSupportFragmentManager().findFragmentById(R.id.sumup_checkout_container) == null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.sumup_checkout_container, screen);
        if (!first) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSendSmsScreen(ShowSendSmsScreenEvent event) {
        showScreen(SendSmsFragment.newInstance(event.getDirective(), event.getTransactionCode()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentScreen() != null) {
            currentScreen().handleActivityOnResume();
        }
    }

    @Override
    protected void onPause() {
        if (currentScreen() != null) {
            currentScreen().handleActivityOnPause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (currentScreen() == null || !currentScreen().handleOnBackPressed()) {
            super.onBackPressed();
        }
    }

    private CheckoutFragment currentScreen() {
        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.sumup_checkout_container);
        return screen instanceof CheckoutFragment ? (CheckoutFragment) screen : null;
    }

    @Override
    public void onScreenTitleChange(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setSummaryViewColor(int color) {
        mTotal.setBackgroundColor(color);
    }

    @Override
    public TextView getTitleTextView() {
        return mTitle;
    }

    /** A stand-in payment carries no tip, so there is no tip to show. */
    public void updateTipLabel(boolean show) {
    }

    public void updateTipBar(boolean show) {
    }
}
