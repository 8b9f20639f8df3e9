/* Stand-in for the card-payment SDK's ways of handing a payment link to the customer. */
package com.fenvevo.merchant.Models;

public enum MobilePaymentOption {
    QR_CODE,
    SHARE,
    SMS
}
