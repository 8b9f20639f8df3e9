/*
 * Stand-in for the card-payment SDK's SMS screen, the concrete screen on SendSmsBaseFragment that the checkout
 * host shows for a ShowSendSmsScreenEvent: a phone number field with contact picker, a send button and a status
 * line. It keeps the entered number and state for the base class, which restores them with the retained screen.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.serverdriven.model.ButtonData;
import com.fenvevo.merchant.serverdriven.model.Directive;
import com.fenvevo.merchant.serverdriven.model.PhoneSpec;
import com.fenvevo.merchant.util.OSUtils;

public class SendSmsFragment extends SendSmsBaseFragment {
    private static final String ARG_DIRECTIVE = "directive";
    private static final String ARG_TRANSACTION_CODE = "transaction_code";

    public static SendSmsFragment newInstance(Directive directive, String transactionCode) {
        SendSmsFragment fragment = new SendSmsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DIRECTIVE, directive);
        args.putString(ARG_TRANSACTION_CODE, transactionCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreState.Instance().inject(this);
    }

    @Override
    protected void setComponents(View view) {
        mPhoneInputContainer = view.findViewById(R.id.phone_input_container);
        mPhoneInputContainer.setVisibility(View.VISIBLE);
        mPhoneNumberField = (EditText) view.findViewById(R.id.phone_number);
        mSmsActionButton = (Button) view.findViewById(R.id.done_action_button);
        mSmsInfo = (TextView) view.findViewById(R.id.status_text);
        view.findViewById(R.id.status_container).setVisibility(View.VISIBLE);
        view.findViewById(R.id.sms_state_images).setVisibility(View.GONE);
        mSendSmsButtonData = new ButtonData(getString(R.string.sumup_mobile_payments_sms_btn),
                (Directive) requireArguments().getSerializable(ARG_DIRECTIVE));
        mSmsActionButton.setText(mSendSmsButtonData.getName());
        // the calling code of the stand-in merchant's country (UserModel: Germany)
        mPhoneSpecData = new PhoneSpec(new PhoneSpec.Country("+49"));
    }

    @Override
    protected void setUpEditTextState() {
        setUpEditTextAction();
        addEditTextChangeListener();
    }

    @Override
    protected String getTransactionCode() {
        return requireArguments().getString(ARG_TRANSACTION_CODE);
    }

    @Override
    protected void updateUI(SmsState state) {
        mSmsState = state.name();
        boolean entering = state != SmsState.SENDING_SMS;
        setEnablePhoneNumberField(entering);
        setEnableContactPicker(entering && OSUtils.isContactPickerAvailable(getLifecycleActivity()));
        mSmsActionButton.setEnabled(entering && mPhoneNumberField.length() > 0);
        mSmsInfo.setText(state == SmsState.SENDING_SMS ? getString(R.string.sumup_please_wait)
                : state == SmsState.SMS_FAILURE ? getString(R.string.sumup_sms_error_failed) : "");
    }

    @Override
    public void onDestroyView() {
        mEnteredPhoneNumber = mPhoneNumberField.getText().toString();
        super.onDestroyView();
    }
}
