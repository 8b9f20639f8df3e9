/* Stand-in for the card-payment SDK's receipt printing failure, with the text that tells why. */
package com.fenvevo.merchant.print.event;

import com.fenvevo.merchant.R;

public class ReceiptPrintingFailedEvent {

    public enum Reason {
        NO_PRINTER(R.string.sumup_receipt_no_printer);

        private final int mMessageId;

        Reason(int messageId) {
            mMessageId = messageId;
        }

        public int getMessageId() {
            return mMessageId;
        }
    }

    private final Reason mReason;

    public ReceiptPrintingFailedEvent(Reason reason) {
        mReason = reason;
    }

    public Reason getReason() {
        return mReason;
    }
}
