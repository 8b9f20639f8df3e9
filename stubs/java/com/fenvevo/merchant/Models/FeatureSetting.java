/* Stand-in for the card-payment SDK's merchant setting of a payment method. */
package com.fenvevo.merchant.Models;

public enum FeatureSetting {
    ON,
    OFF;

    /** The stand-in merchant may change each of its settings. */
    public boolean isChangeAllowed() {
        return true;
    }
}
