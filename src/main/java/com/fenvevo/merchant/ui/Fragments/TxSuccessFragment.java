/*
 * Shows the screen after a successful payment, where the merchant can send a receipt by email or
 * SMS, print it, share it or skip it. The fragment is the view half of a presenter pair. onCreate
 * builds a ReceiptUI callback object and passes it, with the screen data and transaction code, to
 * ReceiptPresenter. Text edits, button taps, contact picks and menu actions go to the presenter,
 * which calls back to show progress, enable buttons, report errors, open the share sheet or
 * finish. The layout, printing controls and error display differ depending on the 2.0 feature
 * flag, and optional server-driven Screen data sets the title, image, input fields and button
 * labels.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.helpers.KeyboardHelper;
import com.fenvevo.merchant.helpers.PosHelper;
import com.fenvevo.merchant.helpers.ProgressDialogHelper;
import com.fenvevo.merchant.helpers.SnackbarHelper;
import com.fenvevo.merchant.presenter.ReceiptPresenter;
import com.fenvevo.merchant.print.ReceiptPrinterHelper;
import com.fenvevo.merchant.print.event.ReceiptPrintingFailedEvent;
import com.fenvevo.merchant.serverdriven.model.ButtonData;
import com.fenvevo.merchant.serverdriven.model.Field;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.serverdriven.model.Section;
import com.fenvevo.merchant.tracking.EventTracker;
import com.fenvevo.merchant.ui.Interfaces.CheckoutScreenTitleChangeListener;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.KeyboardUtils;
import com.fenvevo.merchant.util.OSUtils;
import com.fenvevo.merchant.util.ThemeUtils;
import com.fenvevo.merchant.util.Utils;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import icepick.Icepick;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TxSuccessFragment extends CheckoutFragment {

    private View mReceiptInputSection;
    private View mEmailSection;
    private EditText mEmail;
    private View mPhoneSection;
    private EditText mPhone;
    private Button mSendButton;
    /**
     * Found only in 2.0 mode; legacy mode prints through mPrinterItem, so this stays null there.
     */
    private Button mPrintButton;
    private Button mSkipButton;
    private View mPickPhoneContactView;
    private View mPickEmailContactView;

    /**
     * Found only in the legacy layout, where it shows the receipt section title.
     */
    private TextView mSectionTitle;
    private ImageView mImageView;
    private View mRootView;
    private View mShareView;

    /**
     * Progress dialog shown for presenter work; a new one is created each time progress is
     * requested, and the field is nulled after dismissal.
     */
    private Dialog mDialog;

    private KeyboardHelper mKeyBoardHelper;

    /**
     * Server-driven description of this screen, read back from the fragment arguments in onCreate;
     * null when built by the single-argument newInstance, in which case the default send-receipt
     * title is used.
     */
    Screen mScreenData;

    /**
     * Set in onCreateOptionsMenu only in legacy, non-SDK mode; the presenter's printing callbacks
     * toggle it there.
     */
    private MenuItem mPrinterItem;

    private ReceiptPresenter.ReceiptUI mReceiptUI;
    private ReceiptPresenter mReceiptPresenter;

    /**
     * Same as the two-argument form with no screen data, so the screen keeps its layout defaults.
     */
    public static TxSuccessFragment newInstance(String transactionCode) {
        return newInstance(transactionCode, null);
    }

    /**
     * The builder stores both values as arguments; onCreate copies them back into mTransactionCode
     * and mScreenData through injectArguments.
     */
    public static TxSuccessFragment newInstance(String transactionCode, Screen screenData) {
        return new TxSuccessFragmentBuilder(transactionCode)
                .screenData(screenData)
                .build();
    }

    String mTransactionCode;

    /**
     * Taken from the screen data's "receipt_urls" supplemental info in onCreate; stays null
     * without screen data.
     */
    private Map<String, String> mTransactionReceiptUrls;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    EventTracker mTracker;

    @Inject
    PosHelper mPosHelper;

    @Inject
    UserModel mUserModel;

    /**
     * Overlay that fades out during the 2.0 success animation; found only in 2.0 mode.
     */
    private View mSuccessOverlayLayout;
    private View mLayoutReceipt;
    /**
     * Phone field's original text colour, captured in initViews so the legacy invalid-number red
     * can be turned back off.
     */
    private int mDefaultEditTextColour;
    /**
     * Text put into the host's title view by the 2.0 animation: the send-receipt string without
     * screen data, otherwise the receipt section title.
     */
    private String mScreenTitle;
    private ViewPager mViewPager;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Last printing visibility reported by the presenter in 2.0 mode; kept so the print button can
     * be restored after the keyboard hides.
     */
    private boolean mIsPrintingEnabled;

    public TxSuccessFragment() {
        CoreState.Instance().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored and arguments injected before anything reads mScreenData or
        // mTransactionCode; the presenter is built last because it needs both plus the UI
        // callbacks.
        Icepick.restoreInstanceState(this, savedInstanceState);
        TxSuccessFragmentBuilder.injectArguments(this);

        setHasOptionsMenu(true);

        // Keeps the keyboard closed on entry and resizes the window when it opens, so the input
        // fields and buttons stay reachable.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // setStatusBarColor exists only from API 21, hence the version check alongside the feature
        // flag.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getLifecycleActivity().getWindow().setStatusBarColor(ThemeUtils.getColorFromThemeAttribute(R.attr.sumupColorSuccess, getContext()));
        }

        if (mScreenData != null) {
            mTransactionReceiptUrls = mScreenData.getSuppInfo("receipt_urls", Map.class);
        }

        // Callbacks the presenter drives; each one touches views found in findViews, so they
        // assume onCreateView has run.
        mReceiptUI = new ReceiptPresenter.ReceiptUI() {
            @Override
            public void setProgressDialog(boolean visible) {
                // Showing always creates a fresh dialog; hiding is a no-op unless one is currently
                // showing.
                if (visible) {
                    mDialog = ProgressDialogHelper.getProcessingDialog(getLifecycleActivity());
                    mDialog.show();
                } else {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            }

            @Override
            public void setPrintingInProgress(boolean isPrinting) {
                // Disables whichever print control the current mode uses while a print job runs,
                // and ties the progress dialog to the same flag.
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    mPrintButton.setEnabled(!isPrinting);
                } else {
                    mPrinterItem.setEnabled(!isPrinting);
                }
                setProgressDialog(isPrinting);
            }

            @Override
            public void setPrintingUI(boolean visible) {
                // In 2.0 mode the flag is stored and applied through updatePrintingUi, so keyboard
                // handling can later restore the same state.
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    mIsPrintingEnabled = visible;
                    updatePrintingUi();
                } else {
                    mPrinterItem.setVisible(visible);
                }
            }

            @Override
            public void showReceiptImageDownloadError() {
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    SnackbarHelper.createSnackBarLong(mLayoutReceipt, R.string.sumup_l10n_print_failed_image_unavailable).show();
                } else {
                    Crouton.showText(getLifecycleActivity(), R.string.sumup_l10n_print_failed_image_unavailable, Style.ALERT);
                }
            }

            @Override
            public void showReceiptPrintingError(ReceiptPrintingFailedEvent event) {
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    SnackbarHelper.createSnackBarLong(mLayoutReceipt, event.getReason().getMessageId()).show();
                } else {
                    Crouton.showText(getLifecycleActivity(), event.getReason().getMessageId(), Style.ALERT);
                }
            }

            @Override
            public void showPhoneNumberConfirmationDialog(final String phoneNumber, String title, String message) {
                Utils.showPhoneNumberConfimationDialog(getLifecycleActivity(), phoneNumber, title, message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // After the user confirms, the request is resubmitted with the confirmed
                        // number, the email as currently typed, and whether the phone field is
                        // offered at all.
                        mReceiptPresenter.processReceiptRequest(phoneNumber, mEmail.getText().toString(), mPhoneSection.getVisibility() == View.VISIBLE);
                    }
                });
            }

            @Override
            public void displayShareSheet(File receipt) {
                // Opens the share sheet and fills the pager with an adapter built from the
                // activities found able to receive the receipt file.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                List<ActivityInfo> supportingActivities = ReceiptPrinterHelper.listSupportingActivities(getContext());
                PagerAdapter adapter = ReceiptPrinterHelper.createAdapter(getChildFragmentManager(), supportingActivities, receipt);
                mViewPager.setAdapter(adapter);
            }

            @Override
            public void setPhoneNumber(String number) {
                mPhone.setText(number);
            }

            @Override
            public void setPhoneNumberColor(boolean invalid) {
                // 2.0 mode leaves the text colour unchanged; legacy switches to the error colour
                // and back to mDefaultEditTextColour.
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    return;
                }

                int color = invalid ? getResources().getColor(R.color.sumup_error) : mDefaultEditTextColour;

                mPhone.setTextColor(color);
            }

            @Override
            public void setEmail(String email) {
                mEmail.setText(email);
            }

            @Override
            public void setSendButtonState(boolean enabled) {
                mSendButton.setEnabled(enabled);
            }

            @Override
            public void showRequestError() {
                Utils.showMessage(getLifecycleActivity(), getString(R.string.sumup_receipt_request_failed));
                // The screen stays open after a failed request, but when API information is
                // present a success-without-receipt response is still sent.
                if (mUserModel.APIInformation().isApiInformationPopulated()) {
                    sendAffiliateResponseSuccessWithoutReceipt();
                }
            }

            @Override
            public void finishAfterSuccess() {
                // A successful receipt request reports success with a receipt when API information
                // is present, then finishes the flow.
                if (mUserModel.APIInformation().isApiInformationPopulated()) {
                    sendAffiliateResponseSuccessWithReceipt();
                }
                cleanOrderTransactionDataAndFinish();
            }
        };

        mReceiptPresenter = new ReceiptPresenter(mReceiptUI, mScreenData, mTransactionCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is chosen by the same flag findViews checks, so the ids it looks up must
        // exist in the matching layout.
        View rootView = inflater.inflate(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ? R.layout.fragment_tx_success : R.layout.fragment_tx_success_legacy, container, false);

        findViews(rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // 2.0 mode clears the host title and hides the up button; the casts require the host
        // activity to be an AppCompatActivity implementing CheckoutScreenTitleChangeListener.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).onScreenTitleChange("");
            ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).setSummaryViewColor(getResources().getColor(R.color.sumup_white));
            ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        }

        // Listeners are wired before populateUiFromScreenData, which may hide sections and replace
        // the send button's click listener.
        initViews();

        if (mScreenData == null) {
            getLifecycleActivity().setTitle(R.string.sumup_fragment_send_receipt);
            mScreenTitle = getString(R.string.sumup_fragment_send_receipt);
        } else {
            populateUiFromScreenData();
        }

        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            animateSuccessScreenTransition();
        }

        // The presenter may fill the fields from API data, given the saved-state bundle; order
        // metadata is then created for the finished transaction.
        mReceiptPresenter.populateFieldsFromApi(bundle);
        mPosHelper.createOrderMetadata();
    }

    private void findViews(View rootView) {
        mReceiptInputSection = rootView.findViewById(R.id.receipt_input_layout);
        mImageView = (ImageView) rootView.findViewById(R.id.top_image);
        mEmailSection = rootView.findViewById(R.id.receipt_email_layout);
        mEmail = (EditText) rootView.findViewById(R.id.receipt_email);
        mPhoneSection = rootView.findViewById(R.id.receipt_phone_layout);
        mPhone = (EditText) rootView.findViewById(R.id.receipt_phone);
        mRootView = rootView.findViewById(R.id.root_view);
        mSendButton = ((Button) rootView.findViewById(R.id.receipt_btn_send));
        mSkipButton = ((Button) rootView.findViewById(R.id.receipt_btn_skip));
        mPickPhoneContactView = rootView.findViewById(R.id.pick_phone_contact);
        mPickEmailContactView = rootView.findViewById(R.id.pick_email_contact);

        mShareView = rootView.findViewById(R.id.share);
        mViewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        // BottomSheetBehavior.from throws unless the share view's layout params carry a
        // BottomSheetBehavior, so both layouts must supply that view.
        mBottomSheetBehavior = BottomSheetBehavior.from(mShareView);

        // Print button, success overlay and receipt layout are looked up only in 2.0 mode; in
        // legacy mode they stay null.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            mPrintButton = (Button) rootView.findViewById(R.id.button_print_receipt);
            mSuccessOverlayLayout = rootView.findViewById(R.id.layout_success_overlay);
            mLayoutReceipt = rootView.findViewById(R.id.layout_receipt);
        } else {
            mSectionTitle = (TextView) rootView.findViewById(R.id.receipt_title);
        }
    }

    private void initViews() {
        // Every edit goes to the presenter, which answers through setSendButtonState and, for the
        // phone field, setPhoneNumberColor.
        mEmail.addTextChangedListener(new Utils.AfterTextChangedOnlyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mReceiptPresenter.onEmailChanged(editable);
            }
        });

        mPhone.addTextChangedListener(new Utils.AfterTextChangedOnlyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mReceiptPresenter.onPhoneNumberChanged(editable);
            }
        });

        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleSendReceipt();
            }
        });
        // Send starts disabled until the presenter accepts the entered email or phone and enables
        // it.
        mSendButton.setEnabled(false);
        mSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping reports success without a receipt when API information is present,
                // finishes the flow, then records the skip event.
                if (mUserModel.APIInformation().isApiInformationPopulated()) {
                    sendAffiliateResponseSuccessWithoutReceipt();
                }
                cleanOrderTransactionDataAndFinish();

                mTracker.receiptScreenEvent("skip_receipt");
            }
        });

        // Read before any error colour can be applied, so it holds the theme's default colour.
        mDefaultEditTextColour = mPhone.getCurrentTextColor();

        // Without a contact picker the picker views are hidden; the keyboard helper and, in 2.0
        // mode, the print button and receipt-layout listeners below are set up either way.
        if (!OSUtils.isContactPickerAvailable(getLifecycleActivity())) {
            mPickPhoneContactView.setVisibility(View.GONE);
            mPickEmailContactView.setVisibility(View.GONE);
        } else {
            // findViewById on a view whose own id matches returns that view, so the listener lands
            // on the picker view itself.
            mPickPhoneContactView.findViewById(R.id.pick_phone_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fragment is passed so the contact picker's result comes back through
                    // onActivityResult below.
                    mReceiptPresenter.pickPhone(TxSuccessFragment.this);
                }
            });
            mPickEmailContactView.findViewById(R.id.pick_email_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mReceiptPresenter.pickEmail(TxSuccessFragment.this);
                }
            });
        }

        // Watches the root view while the email or phone field has focus; in 2.0 mode the share
        // sheet and print button are hidden while typing, and legacy mode keeps the top image only
        // on tall devices.
        mKeyBoardHelper = new KeyboardHelper(mRootView, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    hideShareBottomSheet();
                    mPrintButton.setVisibility(View.INVISIBLE);
                } else {
                    if (getResources().getBoolean(R.bool.isTallDevice)) {
                        mImageView.setVisibility(View.VISIBLE);
                    } else {
                        mImageView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onKeyboardHidden() {
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    // Restores the print button from mIsPrintingEnabled rather than simply showing
                    // it, so disabled printing stays hidden.
                    updatePrintingUi();
                } else {
                    mImageView.setVisibility(View.VISIBLE);
                }
            }
        }, mEmail, mPhone);

        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            mPrintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mReceiptPresenter.printReceipt(getLifecycleActivity());
                }
            });

            mLayoutReceipt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Tapping the receipt area closes the keyboard and share sheet; returning
                    // false lets the touch continue to the tapped views.
                    KeyboardUtils.hideKeyboard(getLifecycleActivity());
                    hideShareBottomSheet();
                    return false;
                }
            });
        }
    }

    private void updatePrintingUi() {
        // mPrintButton and mIsPrintingEnabled are only meaningful in 2.0 mode, so legacy callers
        // fail fast here.
        if (!FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            throw new IllegalStateException("This method can be used only on 2.0");
        }
        // INVISIBLE instead of GONE keeps the button's space, so the layout does not shift when
        // printing toggles.
        mPrintButton.setVisibility(mIsPrintingEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    private void populateUiFromScreenData() {
        getLifecycleActivity().setTitle(mScreenData.getTitle());

        setUpImageView(mScreenData, mImageLoader, mImageView, "successful");

        //set up receipt section
        Section receiptSection = mScreenData.getSection("receipt_input_section");
        // Without a receipt section only the skip path remains: inputs and send are hidden and no
        // section title or field setup happens.
        if (receiptSection == null) {
            mReceiptInputSection.setVisibility(View.GONE);
            mSendButton.setVisibility(View.GONE);
            return;
        }

        // Feeds the 2.0 title animation; legacy mode shows the same title in mSectionTitle when it
        // is non-empty.
        mScreenTitle = getSectionTitle(receiptSection);

        if (!FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            String sectionTitle = getSectionTitle(receiptSection);
            if (!TextUtils.isEmpty(sectionTitle)) {
                mSectionTitle.setText(sectionTitle);
            }
        }

        // A field absent from the screen data hides its whole section; the phone section's
        // visibility is later passed to the presenter with each send.
        setUpInputField(receiptSection.getField("email"), mEmailSection, mEmail);
        setUpInputField(receiptSection.getField("phone"), mPhoneSection, mPhone);

        //set up buttons
        ButtonData sendButtonData = mScreenData.getButton("send_success_receipt_button");
        if (sendButtonData != null) {
            mSendButton.setText(sendButtonData.getName());
            // Only the label comes from the screen data; the click still goes through
            // handleSendReceipt.
            mSendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSendReceipt();
                }
            });
        }

        ButtonData skipButtonData = mScreenData.getButton("skip_receipt_button");
        if (skipButtonData != null) {
            mSkipButton.setText(skipButtonData.getName());
        }
    }

    private void animateSuccessScreenTransition() {
        // Only the animated fraction is read, not the int values. After a 1000 ms delay it runs
        // for 500 ms, so at fraction 0.25 the overlay alpha is 0.75 while the receipt and title
        // alpha are 0.25.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
        valueAnimator.setInterpolator(fastOutSlowInInterpolator);
        valueAnimator.setDuration(500);

        Animator.AnimatorListener animationEndListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The animation starts a second after it is scheduled, so host activity access is
                // guarded in case the fragment is no longer added.
                if (isAdded()) {
                    ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).getTitleTextView().setAlpha(0f);
                    ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).getTitleTextView().setText(mScreenTitle);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // End and cancel both hide the overlay and make the title fully opaque, so the
                // screen is never left half-faded.
                mSuccessOverlayLayout.setVisibility(View.GONE);
                if (isAdded()) {
                    ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).getTitleTextView().setAlpha(1.0f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mSuccessOverlayLayout.setVisibility(View.GONE);
                if (isAdded()) {
                    ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).getTitleTextView().setAlpha(1.0f);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        };

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float opaqueOverlay = 1f - valueAnimator.getAnimatedFraction();
                float transparentOverlay = valueAnimator.getAnimatedFraction();
                mSuccessOverlayLayout.setAlpha(opaqueOverlay);
                mLayoutReceipt.setAlpha(transparentOverlay);
                if (isAdded()) {
                    ((CheckoutScreenTitleChangeListener) getLifecycleActivity()).getTitleTextView().setAlpha(transparentOverlay);
                }
            }
        });

        valueAnimator.addListener(animationEndListener);
        // Posted on the main looper so the animator starts on the UI thread once the success
        // overlay has been visible for a second.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                valueAnimator.start();
            }
        }, 1000);
    }

    /**
     * Falls back to the screen's "message_text_2" supplemental info when the section title is null
     * or empty; that lookup may also yield null.
     */
    private String getSectionTitle(Section receiptSection) {
        if (!TextUtils.isEmpty(receiptSection.getTitle())) {
            return receiptSection.getTitle();
        } else {
            return mScreenData.getSuppInfo("message_text_2", String.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the presenter resume its own work, then closes any keyboard left open from an
        // earlier screen or a returning picker.
        mReceiptPresenter.onViewResumed();

        //hide any keyboard left open
        KeyboardUtils.hideKeyboard(getLifecycleActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        mReceiptPresenter.onViewPaused();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mKeyBoardHelper != null && !getLifecycleActivity().isFinishing()) {
            mKeyBoardHelper.onDestroy();
        }
        // Any print job still running is cancelled when the fragment is destroyed.
        mReceiptPresenter.abortPrinting();
    }

    private void handleSendReceipt() {
        String phone = mPhone.getText().toString();
        String email = mEmail.getText().toString();
        // Sends both fields as typed; the visibility flag tells the presenter whether phone input
        // was offered at all.
        mReceiptPresenter.sendReceipt(phone, email, mPhoneSection.getVisibility() == View.VISIBLE);
    }

    private static void setUpInputField(Field field, View section, TextView textView) {
        // A missing field hides its section; otherwise only the hint comes from the screen data.
        if (field == null) {//field not provided by the screen data
            section.setVisibility(View.GONE);
        } else {
            textView.setHint(field.getPlaceholderText());
        }
    }

    /**
     * Returns true only when it actually collapsed an expanded sheet, which lets back presses
     * close the sheet before leaving the screen.
     */
    private boolean hideShareBottomSheet() {
        if (CoreState.isSDK()) {
            // The share sheet is not used in SDK mode
            return false;
        }
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }

        return false;
    }

    @Override
    public boolean handleOnBackPressed() {
        // The first back press only closes an open share sheet. Later presses report success
        // without a receipt when the transaction is an affiliate one, a different check from the
        // API-information test used elsewhere, and then finish.
        if (hideShareBottomSheet()) {
            return true;
        }

        if (mUserModel.isAffiliateTransaction()) {
            sendAffiliateResponseSuccessWithoutReceipt();
        }
        cleanOrderTransactionDataAndFinish();
        // Back is always consumed here, so the host never applies its default back handling on
        // this screen.
        return true;
    }

    @Override
    protected boolean shouldShowTotalBar() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // In SDK mode no menu is inflated and setupPrinting is not called, so mPrinterItem stays
        // null.
        if (CoreState.isSDK()) {
            // No printing or sharing menu in SDK mode.
            return;
        }

        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            inflater.inflate(R.menu.menu_tx_success, menu);
        } else {
            inflater.inflate(R.menu.menu_printer, menu);
            mPrinterItem = menu.findItem(R.id.printer);
        }
        // Printing setup runs after the menu exists, because the presenter's setPrintingUI
        // callback may toggle mPrinterItem in legacy mode.
        mReceiptPresenter.setupPrinting(getLifecycleActivity());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Print is handled and consumed here; share starts sharing but still falls through to the
        // superclass.
        if (item.getItemId() == R.id.printer) {
            mReceiptPresenter.printReceipt(getLifecycleActivity());
            return true;
        } else if (item.getItemId() == R.id.share) {
            mReceiptPresenter.shareReceipt();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTitle() {
        // 2.0 mode shows its title through the animated title view instead, so no title is
        // returned here.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return null;
        } else {
            return mScreenData != null ? mScreenData.getTitle() : null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to the presenter, which matches request codes against
        // its contact-picker requests.
        mReceiptPresenter.onPickContactResponse(getLifecycleActivity(), requestCode, resultCode, data);
    }
}
