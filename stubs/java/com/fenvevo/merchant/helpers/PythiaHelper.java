/* Stand-in for the card-payment SDK's remote log metrics, as plain text. */
package com.fenvevo.merchant.helpers;

public final class PythiaHelper {

    private PythiaHelper() {
    }

    public static String createMobileCheckoutCreationMetric(Boolean success) {
        return "mobile_checkout_creation:" + success;
    }

    public static String createMobilePaymentStatusMetric(String status) {
        return "mobile_payment_status:" + status;
    }
}
