/* Stand-in for the card-payment SDK's switch for QR code management. */
package com.fenvevo.merchant.qrmanagement;

import com.fenvevo.merchant.util.FeatureUtils;

public class QRManagementFeatureFlag {
    public boolean isEnabled() {
        return FeatureUtils.isFeatureEnabled("sumup_feature_qr_management");
    }
}
