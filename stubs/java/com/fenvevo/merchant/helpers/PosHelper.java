/* Stand-in for the card-payment SDK's point-of-sale helper: there is no point-of-sale order to describe here. */
package com.fenvevo.merchant.helpers;

public class PosHelper {
    public void createOrderMetadata() {
    }
}
