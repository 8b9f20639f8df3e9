/* Stand-in for the card-payment SDK's list of ways to hand over a payment link: one tappable row each. */
package com.fenvevo.merchant.ui.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.merchant.Models.MobilePaymentOption;
import com.fenvevo.merchant.R;

import java.util.List;

public class MobilePaymentOptionAdapter extends RecyclerView.Adapter<MobilePaymentOptionAdapter.Row> {
    private final List<MobilePaymentOption> mOptions;
    private final Listener mListener;

    public interface Listener {
        void onMobilePaymentOptionSelected(MobilePaymentOption option);
    }

    static class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }

    public MobilePaymentOptionAdapter(List<MobilePaymentOption> options, Listener listener) {
        mOptions = options;
        mListener = listener;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        final MobilePaymentOption option = mOptions.get(position);
        ((TextView) row.itemView).setText(option == MobilePaymentOption.QR_CODE ? R.string.sumup_mobile_payments_qr_code_button
                : option == MobilePaymentOption.SHARE ? R.string.sumup_mobile_payments_share_link_button
                : R.string.sumup_mobile_payments_sms_btn);
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onMobilePaymentOptionSelected(option);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }
}
