/* Stand-in for the card-payment SDK's settings request: either a new checkout preference or one payment method's setting. */
package com.fenvevo.merchant.Network.rpcActions;

public class rpcActionUpdateSettings {
    private final int mCheckoutPreferenceId;
    private final String mSettingName;
    private final String mSettingValue;

    private rpcActionUpdateSettings(int checkoutPreferenceId, String settingName, String settingValue) {
        mCheckoutPreferenceId = checkoutPreferenceId;
        mSettingName = settingName;
        mSettingValue = settingValue;
    }

    public static rpcActionUpdateSettings changeCheckoutPreference(int id) {
        return new rpcActionUpdateSettings(id, null, null);
    }

    public static rpcActionUpdateSettings changeFeatureSetting(String name, String value) {
        return new rpcActionUpdateSettings(0, name, value);
    }

    public int getCheckoutPreferenceId() {
        return mCheckoutPreferenceId;
    }

    /** Null for a change of checkout preference. */
    public String getSettingName() {
        return mSettingName;
    }

    public String getSettingValue() {
        return mSettingValue;
    }
}
