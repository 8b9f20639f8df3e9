/*
 * Drives a checkout step in which a customer phone number is entered and a payment SMS is
 * requested. onCreateView inflates a layout chosen by a feature flag and runs setUp, where
 * subclasses first bind the views. It then restores the retained phone number and SmsState. A send
 * checks the number, asks for confirmation if it fails validation, and posts a SendSmsRequestEvent
 * with the normalised number and the subclass's transaction code. The response handler either
 * moves the UI to SMS_FAILURE and shows a dialog, or finishes the activity with RESULT_OK. A
 * contact picker can fill the field through onActivityResult.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.OrderModel;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.Network.rpcEvents.rpcEvent;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.events.SendSmsRequestEvent;
import com.fenvevo.merchant.events.SendSmsResponseEvent;
import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.merchant.serverdriven.model.ButtonData;
import com.fenvevo.merchant.serverdriven.model.Directive;
import com.fenvevo.merchant.serverdriven.model.Field;
import com.fenvevo.merchant.serverdriven.model.Params;
import com.fenvevo.merchant.serverdriven.model.PhoneSpec;
import com.fenvevo.merchant.tracking.EventTracker;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.KeyboardUtils;
import com.fenvevo.merchant.util.OSUtils;
import com.fenvevo.merchant.util.ThemeUtils;
import com.fenvevo.merchant.util.Utils;
import com.fenvevo.merchant.validators.PhoneNumberValidator;
import com.fenvevo.merchant.validators.ValidPhoneWatcher;

import javax.inject.Inject;

public abstract class SendSmsBaseFragment extends CheckoutFragment {

    @Inject
    UserModel mUserModel;
    @Inject
    EventTracker mTracker;
    protected TextView mSmsInfo;
    /**
     * This class reads it but never assigns it: its directive is sent on each send, and its name
     * labels the keyboard action. A subclass must set it before either is used.
     */
    protected ButtonData mSendSmsButtonData;

    protected EditText mPhoneNumberField;
    protected Field mPhoneNumberFieldData;
    /**
     * Used for validation, for normalisation and for the local country code shown in the
     * confirmation dialog, so it must be set before a send.
     */
    protected PhoneSpec mPhoneSpecData;
    protected Button mSmsActionButton;
    protected ImageButton mIBContact;
    protected View mPhoneInputContainer;

    /**
     * Shared by the contact button and the phone field: half opacity when disabled, full when
     * enabled.
     */
    private static final Float ALPHA_DISABLED = 0.5f;
    private static final Float ALPHA_ENABLED = 1f;
    /**
     * The request code that onActivityResult matches to recognise a contact-pick result.
     */
    private static final int REQUEST_CODE_PICK_PHONE_NUMBER = 2;

    public enum SmsState {
        ENTER_PHONE,
        SENDING_SMS,
        SMS_FAILURE,
    }

    // Property to save the UI state
    String mEnteredPhoneNumber;
    /**
     * Read in onCreateView as an SmsState constant name; any other non-null value makes valueOf
     * throw IllegalArgumentException.
     */
    String mSmsState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feature flag picks the layout, so setComponents in the subclass must find its views
        // in whichever layout was inflated.
        final View view = inflater.inflate(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ? R.layout.fragment_sms_entry :
                R.layout.fragment_sms_entry_legacy, container, false);

        // call setup before setting the state in case any field there might need to be used in the UI-update
        setUp(view);

        setRetainInstance(true); // Retain instance across screen rotations
        // This runs after setUp, so a retained number overrides the receipt number prefilled by
        // setUpPhoneNumberField.
        if (mEnteredPhoneNumber != null) {
            mPhoneNumberField.setText(mEnteredPhoneNumber);
        }
        if (mSmsState != null) {
            final SmsState smsState = SmsState.valueOf(mSmsState);
            updateUI(smsState);
            // For example, a rotation while a send is in flight restores SENDING_SMS and shows the
            // button pressed again.
            if (smsState == SmsState.SENDING_SMS) {
                mSmsActionButton.setPressed(true); // Indicate that the button is in progress
            }
        } else {
            updateUI(SmsState.ENTER_PHONE);
        }

        return view;
    }

    @Override
    public String getTitle() {
        return getString(R.string.sumup_mobile_payments_sms_btn);
    }

    /**
     * setComponents must run first, because the following steps dereference mPhoneNumberField and
     * mSmsActionButton; setUpEditTextState runs last, once the listeners and picker state are in
     * place.
     */
    private void setUp(final View view) {
        setComponents(view);
        setUpPhoneNumberField();
        setUpSmsActionButton();
        setUpPickContactButton(view);
        setUpEditTextState();
    }

    protected abstract void setComponents(View view);

    protected abstract void setUpEditTextState();

    private void setUpPhoneNumberField() {
        // The field is prefilled only when API information is populated and holds a non-empty
        // receipt phone number.
        if (mUserModel.APIInformation().isApiInformationPopulated() &&
                !TextUtils.isEmpty(mUserModel.APIInformation().getReceiptPhoneNumber())) {
            mPhoneNumberField.setText(mUserModel.APIInformation().getReceiptPhoneNumber());
        }
    }

    private void setUpSmsActionButton() {
        mSmsActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The directive is read at click time, so mSendSmsButtonData may be assigned after
                // setup as long as that happens before the first click.
                handleSendSmsClick(mSendSmsButtonData.getDirective());
            }
        });
    }

    private void setUpPickContactButton(View view) {
        mIBContact = (ImageButton) view.findViewById(R.id.pick_phone_contact);
        mIBContact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTracker.checkoutEvent("mobile_payment_pick_contact");

                // Start "pick a contact" Intent
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // The picked contact returns to onActivityResult in this fragment with
                // REQUEST_CODE_PICK_PHONE_NUMBER.
                startActivityForResult(intent, REQUEST_CODE_PICK_PHONE_NUMBER);
            }
        });

        // If no app can handle the pick intent, the button is dimmed and disabled rather than
        // hidden.
        boolean contactPickerAvailable = OSUtils.isContactPickerAvailable(getLifecycleActivity());
        setEnableContactPicker(contactPickerAvailable);
    }

    protected void handleSendSmsClick(final Directive directive) {
        final String phoneNumber = mPhoneNumberField.getText().toString();

        // A valid number is sent at once. An invalid one opens a confirmation dialog, and the send
        // happens only if its positive button is pressed.
        if (PhoneNumberValidator.isPhoneValid(phoneNumber, mPhoneSpecData, mUserModel.getBusinessCountryCode())) {
            makeSmsRequest(directive);
        } else {
            // The dialog's country code comes from the phone spec's local country, while
            // validation above uses the user's business country code.
            final String businessCountryCode = mPhoneSpecData.getLocalCountry().getCountryCode();
            Utils.showPhoneNumberConfimationDialog(getLifecycleActivity(),
                    phoneNumber,
                    businessCountryCode,
                    mUserModel.getLocalisedBusinessCountryName(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            makeSmsRequest(directive);
                        }
                    });
        }
    }

    private Params gatherSmsInput() {
        final Params params = new Params();
        // The server receives the normalised number, whereas makeSmsRequest stores the raw field
        // text on the order.
        params.put(Params.Key.CUSTOMER_MOBILE_PHONE, PhoneNumberValidator.normalisePhoneNumber(
                        mPhoneNumberField.getText().toString(),
                        mPhoneSpecData,
                        mUserModel.getBusinessCountryCode()));

        params.put(Params.Key.TRANSACTION_CODE, getTransactionCode());

        return params;
    }

    private void makeSmsRequest(Directive directive) {
        // The UI switches to SENDING_SMS before the request is posted, so the sending state is
        // shown before any response handling.
        updateUI(SmsState.SENDING_SMS);

        final Params params = gatherSmsInput();
        // A new response handler is created for each request and reports back into this fragment
        // instance.
        CoreState.getBus()
                .post(new SendSmsRequestEvent(directive, new SendSmsBaseFragment.SendSmsResponseHandler(), params));

        final OrderModel orderModel = OrderModel.Instance();
        orderModel.setCustomerPhone(mPhoneNumberField.getText().toString());
    }

    protected abstract String getTransactionCode();

    protected void setUpEditTextAction() {
        final String sendSmsLabel = mSendSmsButtonData.getName();
        // The keyboard's GO action is labelled with the same name as the send button.
        mPhoneNumberField.setImeActionLabel(sendSmsLabel, EditorInfo.IME_ACTION_GO);
        mPhoneNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // If the keyboard action or enter is clicked
                if ((mPhoneNumberField.getText().toString().length() > 0 && actionId == EditorInfo.IME_ACTION_GO) ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                event.getAction() == KeyEvent.ACTION_UP)) {
                    // Reached on GO with a non-empty field, or on an Enter key-up whatever the
                    // text. GO on an empty field returns false and does nothing.
                    KeyboardUtils.hideKeyboard(getLifecycleActivity());
                    handleSendSmsClick(mSendSmsButtonData.getDirective());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The watcher gets the action button as well as the field, so validation can act on the button
     * as the number changes.
     */
    protected void addEditTextChangeListener() {
        mPhoneNumberField.addTextChangedListener(
                new ValidPhoneWatcher(getLifecycleActivity(),
                        mPhoneNumberField,
                        mSmsActionButton,
                        mPhoneSpecData,
                        mUserModel.getBusinessCountryCode()));
    }

    protected abstract void updateUI(SmsState state);

    private class SendSmsResponseHandler extends RpcEventProgressHelper.ResponseProgressHandler {
        @Override
        public void onError(rpcEvent responseEvent) {
            // If the fragment is detached, the error is dropped without updating the UI or showing
            // a dialog.
            if (!isAdded()) {
                return;
            }
            handleAsError();
            showFailedToSendSms();
        }

        @Override
        public void onSuccess(rpcEvent responseEvent) {
            if (!isAdded()) {
                // the fragment is detached, so report the success on the bus instead
                CoreState.getBus().post(new SendSmsResponseEvent());
                return;
            }
            // finishSuccessfully checks isAdded again before touching the activity.
            finishSuccessfully();
        }
    }

    private void handleAsError() {
        updateUI(SmsState.SMS_FAILURE);
    }

    public void showFailedToSendSms() {
        // The dialog cannot be cancelled; it closes only through its OK button, which has no
        // listener.
        AlertDialog failedDialog = new AlertDialog.Builder(getLifecycleActivity())
                        .setTitle(R.string.sumup_sms_info_failed)
                        .setMessage(R.string.sumup_sms_error_failed)
                        .setCancelable(false)
                        .setPositiveButton(R.string.sumup_btn_ok, null)
                        .create();
        showDialog(failedDialog);
    }

    private void finishSuccessfully() {
        if (isAdded()) {
            Intent intent = new Intent();
            // RESULT_OK is returned with an empty intent, so the caller learns only that the SMS
            // request succeeded.
            getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
            getLifecycleActivity().finish();
        }
    }

    protected void setEnableContactPicker(boolean enable) {
        mIBContact.setAlpha(enable ? ALPHA_ENABLED : ALPHA_DISABLED);
        mIBContact.setEnabled(enable);
    }

    protected void setEnablePhoneNumberField(boolean enable) {
        mPhoneNumberField.setAlpha(enable ? ALPHA_ENABLED : ALPHA_DISABLED);
        // When disabled, the text switches to a fixed light grey; when enabled, it takes the
        // theme's text color.
        mPhoneNumberField.setTextColor(
                enable ? ThemeUtils.getColorFromThemeAttribute(R.attr.sumupTextColor, getContext()) : getResources().getColor(R.color.sumup_light_grey));
        mPhoneNumberField.setEnabled(enable);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (reqCode == REQUEST_CODE_PICK_PHONE_NUMBER && resultCode == Activity.RESULT_OK &&
                data.getData() != null) {
            Uri uri = data.getData();
            Cursor cursor = getLifecycleActivity().getContentResolver()
                    .query(uri, null, null, null, null);
            // Only the first row of the picked contact URI is read, and it replaces whatever is in
            // the field.
            if (cursor != null && cursor.moveToFirst()) {
                String phoneNumberKey = ContactsContract.CommonDataKinds.Phone.NUMBER;
                int phoneNumberColumn = cursor.getColumnIndex(phoneNumberKey);

                String phoneNumber = cursor.getString(phoneNumberColumn);
                mPhoneNumberField.setText(phoneNumber);
            }
            // The cursor is closed even when it had no rows.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
