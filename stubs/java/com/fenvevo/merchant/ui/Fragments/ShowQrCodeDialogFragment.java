/* Stand-in for the card-payment SDK's QR code dialog. No QR code is drawn here: it shows the payment link as text, and tells its target when it closes. */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenvevo.merchant.R;

public class ShowQrCodeDialogFragment extends DialogFragment {
    private static final String ARG_URL = "url";

    public interface ShowQrCodeDialogListener {
        void onShowQrCodeDialogDismissed();
    }

    public static ShowQrCodeDialogFragment newInstance(String url) {
        ShowQrCodeDialogFragment fragment = new ShowQrCodeDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity()).setMessage(requireArguments().getString(ARG_URL))
                .setPositiveButton(R.string.sumup_btn_ok, null).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getTargetFragment() instanceof ShowQrCodeDialogListener) {
            ((ShowQrCodeDialogListener) getTargetFragment()).onShowQrCodeDialogDismissed();
        }
    }
}
