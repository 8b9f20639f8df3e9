/*
 * Runs the mobile payment checkout screen. When the view is created, it posts a request to create
 * a checkout unless a transaction URL is already set, then lets the merchant hand the resulting
 * link to the customer by QR code, share chooser or SMS. The Screen's server-provided buttons
 * supply the directives for creating, polling, cancelling and sending an SMS. While resumed with a
 * link, a main-thread Handler polls the status every 3000 ms; a non-pending status posts
 * CompleteTransactionEvent. The inner response handlers write mTransactionUrl, mTransactionCode
 * and mLastTransactionStatus, which option taps, the Pythia log events and onDestroy read.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.LogType;
import com.fenvevo.merchant.Models.MobilePaymentOption;
import com.fenvevo.merchant.Models.OrderModel;
import com.fenvevo.merchant.Models.TransactionStatus;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.Network.rpcEvents.rpcEvent;
import com.fenvevo.merchant.Network.rpcEvents.rpcEventCancelCheckout;
import com.fenvevo.merchant.Network.rpcEvents.rpcEventCheckout;
import com.fenvevo.merchant.Network.rpcEvents.rpcEventGetTransactionStatus;
import com.fenvevo.merchant.Network.rpcEvents.rpcEventTransactionInfo;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.events.ClearShoppingBagEvent;
import com.fenvevo.merchant.events.CompleteTransactionEvent;
import com.fenvevo.merchant.events.ConfirmCheckoutRequestEvent;
import com.fenvevo.merchant.events.PythiaLogEvent;
import com.fenvevo.merchant.events.SendCancelCheckoutRequest;
import com.fenvevo.merchant.events.SendCheckoutRequestEvent;
import com.fenvevo.merchant.events.SendGetTransactionStatusRequest;
import com.fenvevo.merchant.events.SendSmsResponseEvent;
import com.fenvevo.merchant.events.ShowSendSmsScreenEvent;
import com.fenvevo.merchant.helpers.ProgressDialogHelper;
import com.fenvevo.merchant.helpers.PythiaHelper;
import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.merchant.helpers.TransactionHelper;
import com.fenvevo.merchant.referral.AppShareReceiver;
import com.fenvevo.merchant.referral.AppSharedEvent;
import com.fenvevo.merchant.serverdriven.model.ButtonData;
import com.fenvevo.merchant.serverdriven.model.Directive;
import com.fenvevo.merchant.serverdriven.model.Params;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.tracking.EventTracker;
import com.fenvevo.merchant.ui.Adapters.MobilePaymentOptionAdapter;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.KeyboardUtils;
import com.fenvevo.merchant.util.OSUtils;

import icepick.Icepick;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MobilePaymentFragment extends CheckoutFragment implements MobilePaymentOptionAdapter.Listener, ShowQrCodeDialogFragment.ShowQrCodeDialogListener {

    private static final String TAG_SHOW_QR_CODE_DIALOG = "showQRdialog";
    private static final int REQUEST_QR_CODE = 5;
    private static final int REQUEST_SHARE = 6;
    private static final String TAG_PYTHIA_SMS_LOG = "Mobile payment monitoring";
    /**
     * Milliseconds between status polls, and also the delay before the first poll after a checkout
     * is created.
     */
    private static final int STATUS_POLLING_INTERVAL = 3000;
    /**
     * Passed to showStatus to reveal the status row and enable the done button without touching
     * the status text.
     */
    private static final int EMPTY_STRING_RES = -1;

    @Inject
    EventTracker mTracker;
    @Inject
    UserModel mUserModel;

    private Handler mHandler;
    private ButtonData mSendSmsButtonData;
    private ButtonData mCreateCheckoutButtonData;
    private ButtonData mCheckStatusButtonData;
    private ButtonData mCancelButtonData;
    Screen mScreenData;
    private ImageView mSmsStateImage;
    private Runnable mUpdateTransactionStatusRunnable;
    private Button mDoneActionButton;
    private TextView mMobilePaymentHintTextView;
    private RecyclerView mMobilePaymentOptionRecyclerView;
    private LinearLayout mButtonContainer;
    private LinearLayout mStatusContainer;
    private TextView mStatusTextView;
    private Dialog mLoadingDialog;
    /**
     * Last path segment of mTransactionUrl, set together with it in CheckoutResponseHandler; empty
     * or null means no checkout yet for the SMS option.
     */
    String mTransactionCode;
    String mTransactionUrl;
    /**
     * The option tapped while no link existed yet; notifyCheckoutSuccessfullyCreated carries it
     * out and clears it, and only the latest tap is kept.
     */
    private MobilePaymentOption mLastMobilePaymentOptionSelected;
    /**
     * Numeric status code kept as text for the Pythia tags and metric; it is updated by creation,
     * polling and cancel responses.
     */
    String mLastTransactionStatus;
    private AppShareReceiver mShareChosenAppReceiver = new AppShareReceiver();
    /**
     * The share chooser's PendingIntent targets this action, so the receiver registered in
     * onCreate hears which app was chosen.
     */
    private IntentFilter mShareMobilePaymentIntentFilter = new IntentFilter("MOBILE_PAYMENT_SHARE");

    /**
     * The Handler is bound to the main looper, so the polling runnable and the fragment code it
     * calls run on the UI thread.
     */
    public MobilePaymentFragment() {
        CoreState.Instance().inject(this);
        mHandler = new Handler(Looper.getMainLooper());
        mUpdateTransactionStatusRunnable = new UpdateTransactionStatusRunnable();
    }

    /**
     * The screen goes into the fragment arguments; MobilePaymentFragmentBuilder.injectArguments in
     * onCreate reads it back into mScreenData.
     */
    public static Fragment newInstance(Screen data) {
        return MobilePaymentFragmentBuilder.newMobilePaymentFragment(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved fields are restored before arguments are injected. A restored transaction URL
        // makes onCreateView skip creating a second checkout.
        Icepick.restoreInstanceState(this, savedInstanceState);

        MobilePaymentFragmentBuilder.injectArguments(this);
        // Each directive drives one request later: checkout creation, the status polling runnable,
        // cancellation after confirmation, and the SMS screen.
        mCreateCheckoutButtonData = mScreenData.getButton("send_sms_button");
        mCheckStatusButtonData = mScreenData.getButton("check_sms_status_button");
        mCancelButtonData = mScreenData.getButton("cancel_sms_checkout_button");
        mSendSmsButtonData = mScreenData.getButton("send_sms_button_qr_code_payment");

        // Subscribes the @Subscribe methods below; onDestroy must unregister, or the bus keeps
        // delivering to a destroyed fragment.
        CoreState.getBus().register(this);

        // Registered on the application context and removed in onDestroy; unregistering a receiver
        // that was never registered would throw.
        getLifecycleActivity().getApplicationContext().registerReceiver(mShareChosenAppReceiver, mShareMobilePaymentIntentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ? R.layout.fragment_sms_entry : R.layout.fragment_sms_entry_legacy;
        View view = inflater.inflate(layoutResId, container, false);
        setComponents(view);

        setupActionBar();

        initRecyclerView();

        // A transaction URL that is already set means a checkout exists, so only the cancel action
        // is restored; otherwise a new checkout request is posted.
        if (mTransactionUrl != null) {
            enableCancelAction();
        } else {
            createCheckout();
        }

        // mSmsStateImage is looked up in setComponents under the same condition, so it is only
        // touched when it was found.
        if (!FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") || CoreState.isSDK()) {
            mSmsStateImage.setVisibility(View.GONE);
            showMobilePaymentOptions();
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        KeyboardUtils.hideKeyboard(getLifecycleActivity());

        // Polling restarts at once on resume when a link exists. onPause removes the runnable, so
        // polls never run in the background.
        if (!TextUtils.isEmpty(mTransactionUrl)) {
            mHandler.postDelayed(mUpdateTransactionStatusRunnable, 0);
        }
    }

    private void initRecyclerView() {
        // Outside SDK mode every enum value is listed in declaration order; in SDK mode only share
        // and SMS are offered.
        List<MobilePaymentOption> options = Arrays.asList(MobilePaymentOption.values());
        List<MobilePaymentOption> optionsSdk = Arrays.asList(MobilePaymentOption.SHARE, MobilePaymentOption.SMS);
        MobilePaymentOptionAdapter adapter = new MobilePaymentOptionAdapter(CoreState.isSDK() ? optionsSdk : options, this);
        mMobilePaymentOptionRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mMobilePaymentOptionRecyclerView.setAdapter(adapter);
    }

    private void setupActionBar() {
        ActionBar actionBar = ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar();
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            // The up indicator is styled here but stays hidden until enableCancelAction shows it
            // once a checkout exists.
            actionBar.setHomeAsUpIndicator(DrawableUtils.getColoredDrawable(getContext(), R.drawable.ic_action_remove, R.attr.colorPrimary));
        }
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    private void enableCancelAction() {
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            ActionBar actionBar = ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Undoes the setHasOptionsMenu(false) from setComponents, so the cancel menu item only
        // appears after a checkout exists.
        setHasOptionsMenu(true);
    }

    @Override
    public void onMobilePaymentOptionSelected(MobilePaymentOption mobilePaymentOption) {
        // Each option needs the link first. SMS checks mTransactionCode and the others check
        // mTransactionUrl; both are set at the same time. Without a link, a loading dialog is
        // shown and the choice waits for the checkout response.
        switch (mobilePaymentOption) {
            case QR_CODE:
                logToPythia("show QR code button tapped");
                if (TextUtils.isEmpty(mTransactionUrl)) {
                    showLoadingDialog(mobilePaymentOption);
                } else {
                    showQrCodeDialog();
                }
                break;
            case SHARE:
                logToPythia("share button tapped");
                if (TextUtils.isEmpty(mTransactionUrl)) {
                    showLoadingDialog(mobilePaymentOption);
                } else {
                    openShareAction();
                }
                break;
            case SMS:
                logToPythia("send SMS button tapped");
                if (TextUtils.isEmpty(mTransactionCode)) {
                    showLoadingDialog(mobilePaymentOption);
                } else {
                    postShowSendSmsScreenEvent(mSendSmsButtonData.getDirective());
                }
        }
    }

    private void showQrCodeDialog() {
        // Skipped when detached or finishing, because showing a dialog fragment through a
        // finishing activity's manager cannot succeed.
        if (!isAdded() || getLifecycleActivity().isFinishing()) {
            return;
        }
        FragmentManager fm = getLifecycleActivity().getSupportFragmentManager();
        DialogFragment showQrCodeDialogFragment = ShowQrCodeDialogFragment.newInstance(mTransactionUrl);
        showQrCodeDialogFragment.setTargetFragment(this, REQUEST_QR_CODE);
        showQrCodeDialogFragment.show(fm, TAG_SHOW_QR_CODE_DIALOG);
    }

    private void dismissQrCodeDialog() {
        if (getLifecycleActivity().isFinishing()) {
            return;
        }
        FragmentManager fm = getLifecycleActivity().getSupportFragmentManager();
        DialogFragment showQrCodeDialogFragment = (DialogFragment) fm.findFragmentByTag(TAG_SHOW_QR_CODE_DIALOG);
        if (showQrCodeDialogFragment != null) {
            // onDestroy may run after the state is saved, where a plain dismiss throws.
            showQrCodeDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onShowQrCodeDialogDismissed() {
        // Once the QR dialog closes, the status row is shown with its current text and the done
        // button is enabled.
        showStatus(EMPTY_STRING_RES);
    }

    private void openShareAction() {
        if (!isAdded()) {
            return;
        }
        Intent shareIntent = OSUtils.getActionShareIntent(mTransactionUrl);
        Intent chooserIntentBroadcastReceiver = new Intent(mShareMobilePaymentIntentFilter.getAction(0));
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 6 and refreshes its
        // contents, so repeated shares do not pile up intents.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), REQUEST_SHARE, chooserIntentBroadcastReceiver, PendingIntent.FLAG_UPDATE_CURRENT);
        // The chooser overload that takes an IntentSender exists from API 22; older devices get a
        // plain chooser with no broadcast about the chosen app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.sumup_mobile_payments_share_link_button), pendingIntent.getIntentSender()));
        } else {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.sumup_mobile_payments_share_link_button)));
        }
    }

    private void createCheckout() {
        Directive directive = mCreateCheckoutButtonData.getDirective();
        // The request params are a fresh Params filled only from the directive's own params; no
        // user input is added.
        Params params = gatherInput(directive);

        CoreState.getBus().post(new SendCheckoutRequestEvent(directive, new CheckoutResponseHandler(), params));
    }

    private void setComponents(View rootView) {
        // The state image exists only in the legacy layout or SDK mode; in the other layout it
        // stays null.
        if (!FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") || CoreState.isSDK()) {
            mSmsStateImage = (ImageView) rootView.findViewById(R.id.sms_state_images);
        }

        mButtonContainer = (LinearLayout) rootView.findViewById(R.id.button_container);
        mDoneActionButton = (Button) rootView.findViewById(R.id.done_action_button);
        mMobilePaymentHintTextView = (TextView) rootView.findViewById(R.id.mobile_payment_hint);
        mMobilePaymentOptionRecyclerView = (RecyclerView) rootView.findViewById(R.id.mobile_payment_options);
        mStatusContainer = (LinearLayout) rootView.findViewById(R.id.status_container);
        mStatusTextView = (TextView) rootView.findViewById(R.id.status_text);

        // In SDK mode there is no done button. Elsewhere it clears the order and closes the
        // activity.
        if (CoreState.isSDK()) {
            mDoneActionButton.setVisibility(View.GONE);
        } else {
            mDoneActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        setHasOptionsMenu(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // With the feature flag on, cancelling goes through the up button and back press instead
        // of a menu item.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return;
        }
        inflater.inflate(R.menu.qr_payment_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_cancel) {
            revokeTransaction();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void sendCancelCheckoutRequest(Directive directive) {
        CoreState.getBus().post(new SendCancelCheckoutRequest(directive, new CancelCheckoutResponseHandler()));
        // Order transaction details are reset as soon as the request is posted, before the cancel
        // response arrives.
        OrderModel.Instance().resetTransactionDetails();
    }

    private void postShowSendSmsScreenEvent(Directive sendSmsDirective) {
        CoreState.getBus().post(new ShowSendSmsScreenEvent(sendSmsDirective, mTransactionCode));
    }

    private Params gatherInput(Directive directive) {
        Params params = new Params();
        params.put(directive.getParams());
        return params;
    }

    private void trackEvent(String eventData) {
        // Builds a tracker name by prefixing, e.g. "sms_sent" becomes "mobile_payment_sms_sent".
        mTracker.checkoutEvent("mobile_payment_" + eventData);
    }

    private void handleAsError() {
        // Disabled on any failed request; showStatus is what enables it again.
        mDoneActionButton.setEnabled(false);
    }

    private void notifyCheckoutSuccessfullyCreated() {
        if (mLastMobilePaymentOptionSelected != null) {
            switch (mLastMobilePaymentOptionSelected) {
                case QR_CODE:
                    showQrCodeDialog();
                    break;
                case SMS:
                    postShowSendSmsScreenEvent(mSendSmsButtonData.getDirective());
                    break;
                case SHARE:
                    openShareAction();
            }

            // The loading dialog is dismissed only when an option was pending, because only
            // showLoadingDialog creates it.
            mLoadingDialog.dismiss();
            mLastMobilePaymentOptionSelected = null;
        }
    }

    private void showLoadingDialog(MobilePaymentOption mobilePaymentOption) {
        mLoadingDialog = ProgressDialogHelper.getDialog(getLifecycleActivity(), R.string.sumup_mobile_payments_fetching_link);
        mLastMobilePaymentOptionSelected = mobilePaymentOption;
    }

    private void showMobilePaymentOptions() {
        mButtonContainer.setVisibility(View.VISIBLE);
        mMobilePaymentHintTextView.setVisibility(View.VISIBLE);
        mMobilePaymentOptionRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showStatus(int stringResourceId) {
        if (stringResourceId != EMPTY_STRING_RES) {
            // Two lines: the waiting text, then the specific message, e.g. the waiting text
            // followed by the SMS-sent text.
            mStatusTextView.setText(String.format("%s\n%s", getString(R.string.sumup_mobile_payments_waiting), getString(stringResourceId)));
        }
        mStatusContainer.setVisibility(View.VISIBLE);
        mDoneActionButton.setEnabled(true);
    }

    private void handleTransactionStatus(rpcEvent response) {
        rpcEventGetTransactionStatus transactionResponse = (rpcEventGetTransactionStatus) response;

        // A failed poll counts as CUSTOMER_ENTRY_PENDING, so errors never complete the transaction
        // and polling just continues.
        TransactionStatus status = transactionResponse.isError() ? TransactionStatus.CUSTOMER_ENTRY_PENDING : transactionResponse.getTransactionStatus();

        // Only a final status stores the info, closes the QR dialog and posts completion. The
        // runnable keeps polling until onPause stops it.
        if (!TransactionStatus.isTransactionPending(status)) {
            TransactionHelper.storeTransactionInfo((rpcEventTransactionInfo) response);
            dismissQrCodeDialog();

            String message = response.getResultString();
            CoreState.getBus().post(new CompleteTransactionEvent(transactionResponse.getCheckoutTransactionId(), status, message));
        }
        mLastTransactionStatus = String.valueOf(status.getCode());
    }

    @Override
    public boolean handleOnBackPressed() {
        // Back press is always consumed. With the flag it asks to cancel the checkout; otherwise
        // it clears the order and finishes.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            revokeTransaction();
        } else {
            dismiss();
        }
        return true;
    }

    @Override
    public String getTitle() {
        return getString(R.string.sumup_payment_option_mobile_payments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 is handled here; a result with that code counts as a sent SMS only
        // when it is OK and carries data.
        if (requestCode != 4) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            handleSendSmsResult();
        }
    }

    private void handleSendSmsResult() {
        logToPythia("SMS sent");
        showStatus(R.string.sumup_mobile_payments_sms_sent);
    }

    private void revokeTransaction() {
        KeyboardUtils.hideKeyboard(getLifecycleActivity());

        // The cancel request is sent only from the confirm button; the second listener is null, so
        // declining just closes the prompt.
        showConfirmCancelPayment(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendCancelCheckoutRequest(mCancelButtonData.getDirective());
            }
        }, null);
    }

    private void dismiss() {
        // Clears the bag through the bus and the order pad directly, then finishes the host
        // activity.
        CoreState.getBus().post(new ClearShoppingBagEvent());
        OrderModel.Instance().clearOrderPad();
        getLifecycleActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the last known status before unregistering, so the final status is reported even if
        // no completion arrived.
        logTransactionStatusToPythia();
        CoreState.getBus().unregister(this);
        getLifecycleActivity().getApplicationContext().unregisterReceiver(mShareChosenAppReceiver);
        // Closes a QR dialog that is still showing, so it does not outlive this fragment.
        dismissQrCodeDialog();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops both a pending first poll and the self-rescheduling loop.
        mHandler.removeCallbacks(mUpdateTransactionStatusRunnable);
    }

    /**
     * Delivered on the main thread, so updating views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMobilePaymentShareTransactionLink(AppSharedEvent response) {
        response.getAppName();
        showStatus(EMPTY_STRING_RES);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSendSmsResponse(SendSmsResponseEvent response) {
        handleSendSmsResult();
    }

    private void logToPythia(String contextInfo) {
        CoreState.getBus().post(new PythiaLogEvent(LogType.INFO, TAG_PYTHIA_SMS_LOG, getPythiaTags(contextInfo)));
    }

    private void logMobileCheckoutCreationToPythia(Boolean success) {
        LogType logType = success ? LogType.INFO : LogType.WARN;
        CoreState.getBus().post(new PythiaLogEvent(logType, TAG_PYTHIA_SMS_LOG,
                getPythiaTags("mobile checkout creation " + (success ? "success" : "failure")),
                PythiaHelper.createMobileCheckoutCreationMetric(success)));
    }

    private void logTransactionStatusToPythia() {
        CoreState.getBus().post(new PythiaLogEvent(LogType.INFO, TAG_PYTHIA_SMS_LOG,
                getPythiaTags("final transaction status: " + mLastTransactionStatus),
                PythiaHelper.createMobilePaymentStatusMetric(mLastTransactionStatus)));
    }

    private Map<String, String> getPythiaTags(String mobilePaymentEvent) {
        Map<String, String> tags = new HashMap<>();
        // Reads the user model from CoreState rather than the injected field. Before a checkout
        // exists, transaction_code is null, which HashMap accepts.
        tags.put("merchant_code", CoreState.Instance().get(UserModel.class).getMerchantCode());
        tags.put("transaction_code", mTransactionCode);
        tags.put("mobile_payment_event", mobilePaymentEvent);
        return tags;
    }

    private class CheckoutResponseHandler extends RpcEventProgressHelper.ResponseProgressHandler {
        @Override
        public void onSuccess(rpcEvent response) {
            // The fragment may already be detached when the response arrives
            if (!isAdded()) {
                return;
            }

            rpcEventCheckout event = (rpcEventCheckout) response;

            // Transaction ids are stored for the order before the confirm and completion events
            // are posted.
            TransactionHelper.storeTransactionIdsForOrder(event);

            int transactionId = event.getCheckoutTransactionIdAsInt();
            TransactionStatus status = event.getTransactionStatus();

            CoreState.getBus().post(new ConfirmCheckoutRequestEvent(transactionId, status, new ConfirmCheckoutResponseHandler()));

            // A non-pending status completes the transaction at once, but the link, code and
            // cancel action are still set up below.
            if (!TransactionStatus.isTransactionPending(event.getTransactionStatus())) {
                CoreState.getBus().post(new CompleteTransactionEvent(event.getCheckoutTransactionId(), status));
            }

            mTransactionUrl = event.getTransaction().getUrl();
            // Takes everything after the last slash, e.g. "a/b/XYZ" gives "XYZ"; with no slash,
            // lastIndexOf is -1, so the whole URL is used.
            mTransactionCode = mTransactionUrl.substring(mTransactionUrl.lastIndexOf("/") + 1);
            notifyCheckoutSuccessfullyCreated();
            mLastTransactionStatus = String.valueOf(status.getCode());
            // Creation counts as a success only when the checkout is waiting for the customer; any
            // other status is logged as a warning.
            logMobileCheckoutCreationToPythia(status.equals(TransactionStatus.CUSTOMER_ENTRY_PENDING));
            enableCancelAction();
            // First poll comes one interval (3000 ms) after the checkout is created. While paused,
            // onResume starts the polling instead.
            if (isResumed()) {
                mHandler.postDelayed(mUpdateTransactionStatusRunnable, STATUS_POLLING_INTERVAL);
            }
        }

        @Override
        public void onError(rpcEvent response) {
            handleAsError();
            // A choice made while the checkout was loading can no longer be carried out.
            if (mLastMobilePaymentOptionSelected != null) {
                mLoadingDialog.dismiss();
                mLastMobilePaymentOptionSelected = null;
            }
            logMobileCheckoutCreationToPythia(false);
        }
    }

    private class CancelCheckoutResponseHandler extends RpcEventProgressHelper.ResponseProgressHandler {

        private CancelCheckoutResponseHandler() {
            // A processing dialog is passed to the base handler, so the cancel request shows
            // progress, unlike the other handlers here.
            super(ProgressDialogHelper.getProcessingDialog(getLifecycleActivity()));
        }

        @Override
        public void onSuccess(rpcEvent response) {
            rpcEventCancelCheckout event = (rpcEventCancelCheckout) response;

            TransactionHelper.storeTransactionIdsForOrder(event);
            TransactionHelper.storeTransactionInfo(event);
            mLastTransactionStatus = String.valueOf(event.getTransactionStatus().getCode());
            // Completion always reports CANCELLED_IN_APP, while mLastTransactionStatus keeps the
            // status code the server returned.
            CoreState.getBus().post(new CompleteTransactionEvent(event.getCheckoutTransactionId(), TransactionStatus.CANCELLED_IN_APP, response.getResultString()));
        }

        @Override
        public void onError(rpcEvent error) {
            handleAsError();
        }
    }

    private class UpdateTransactionStatusRunnable implements Runnable {

        @Override
        public void run() {
            // Each poll uses a new response handler. The next poll is scheduled without waiting
            // for this response, so requests go out every 3000 ms regardless of latency.
            CoreState.getBus().post(new SendGetTransactionStatusRequest(mCheckStatusButtonData.getDirective(), new UpdateTransactionStatusResponseHandler()));
            mHandler.postDelayed(this, STATUS_POLLING_INTERVAL);
        }
    }

    private class UpdateTransactionStatusResponseHandler extends RpcEventProgressHelper.ResponseProgressHandler {

        @Override
        public void onSuccess(rpcEvent response) {
            handleTransactionStatus(response);
        }

        /**
         * A failed poll is ignored; the next scheduled poll tries again.
         */
        @Override
        public void onError(rpcEvent error) {
            // do nothing
        }
    }

    private class ConfirmCheckoutResponseHandler extends RpcEventProgressHelper.ResponseProgressHandler {
        @Override
        public void onSuccess(rpcEvent response) {
            // do nothing
        }

        @Override
        public void onError(rpcEvent response) {
            // Only a failed confirmation matters here: it disables the done button.
            handleAsError();
        }
    }
}
