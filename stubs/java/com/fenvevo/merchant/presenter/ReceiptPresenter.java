/*
 * Stand-in for the card-payment SDK's receipt presenter. Send is enabled once an email or phone number is typed;
 * a phone number that does not look valid is asked about first. Receipts go through the payment server, which
 * is not here, so sending ends in the request error; no receipt printer or receipt file is here either.
 */
package com.fenvevo.merchant.presenter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.print.event.ReceiptPrintingFailedEvent;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.validators.PhoneNumberValidator;

import java.io.File;

public class ReceiptPresenter {
    private static final int REQUEST_PICK_PHONE = 11;
    private static final int REQUEST_PICK_EMAIL = 12;

    private final ReceiptUI mUi;
    private String mEmail = "";
    private String mPhone = "";

    public interface ReceiptUI {
        void setProgressDialog(boolean visible);

        void setPrintingInProgress(boolean isPrinting);

        void setPrintingUI(boolean visible);

        void showReceiptImageDownloadError();

        void showReceiptPrintingError(ReceiptPrintingFailedEvent event);

        void showPhoneNumberConfirmationDialog(String phoneNumber, String title, String message);

        void displayShareSheet(File receipt);

        void setPhoneNumber(String number);

        void setPhoneNumberColor(boolean invalid);

        void setEmail(String email);

        void setSendButtonState(boolean enabled);

        void showRequestError();

        void finishAfterSuccess();
    }

    public ReceiptPresenter(ReceiptUI ui, Screen screen, String transactionCode) {
        mUi = ui;
    }

    public void onEmailChanged(Editable email) {
        mEmail = email.toString();
        mUi.setSendButtonState(!mEmail.isEmpty() || !mPhone.isEmpty());
    }

    public void onPhoneNumberChanged(Editable phone) {
        mPhone = phone.toString();
        mUi.setPhoneNumberColor(!mPhone.isEmpty() && !isPhoneValid(mPhone));
        mUi.setSendButtonState(!mEmail.isEmpty() || !mPhone.isEmpty());
    }

    public void sendReceipt(String phone, String email, boolean phoneShown) {
        if (phoneShown && !TextUtils.isEmpty(phone) && !isPhoneValid(phone)) {
            UserModel user = CoreState.Instance().get(UserModel.class);
            mUi.showPhoneNumberConfirmationDialog(phone, user.getBusinessCountryCode(), user.getLocalisedBusinessCountryName());
        } else {
            processReceiptRequest(phone, email, phoneShown);
        }
    }

    public void processReceiptRequest(String phone, String email, boolean phoneShown) {
        mUi.showRequestError();
    }

    public void pickPhone(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE), REQUEST_PICK_PHONE);
    }

    public void pickEmail(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Email.CONTENT_TYPE), REQUEST_PICK_EMAIL);
    }

    public void onPickContactResponse(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || (requestCode != REQUEST_PICK_PHONE && requestCode != REQUEST_PICK_EMAIL)) {
            return;
        }
        String column = requestCode == REQUEST_PICK_PHONE ? ContactsContract.CommonDataKinds.Phone.NUMBER
                : ContactsContract.CommonDataKinds.Email.ADDRESS;
        try (Cursor cursor = activity.getContentResolver().query(data.getData(), new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                if (requestCode == REQUEST_PICK_PHONE) {
                    mUi.setPhoneNumber(cursor.getString(0));
                } else {
                    mUi.setEmail(cursor.getString(0));
                }
            }
        }
    }

    /** No receipt printer is connected. */
    public void printReceipt(Activity activity) {
        mUi.showReceiptPrintingError(new ReceiptPrintingFailedEvent(ReceiptPrintingFailedEvent.Reason.NO_PRINTER));
    }

    public void setupPrinting(Activity activity) {
        mUi.setPrintingUI(false);
    }

    public void abortPrinting() {
    }

    /** The receipt file would come from the payment server. */
    public void shareReceipt() {
        mUi.showReceiptImageDownloadError();
    }

    /** No caller of the SDK's API hands in receipt data here. */
    public void populateFieldsFromApi(Bundle savedInstanceState) {
    }

    public void onViewResumed() {
    }

    public void onViewPaused() {
    }

    private static boolean isPhoneValid(String phone) {
        UserModel user = CoreState.Instance().get(UserModel.class);
        return PhoneNumberValidator.isPhoneValid(phone, null, user.getBusinessCountryCode());
    }
}
