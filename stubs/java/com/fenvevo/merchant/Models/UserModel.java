/*
 * Stand-in for the card-payment SDK's merchant account. It is kept in memory: every payment method is on,
 * two card readers are offered (PIN+ Air selected), the business is in Germany, there is no support line and
 * no caller of the SDK's API hands in receipt data. Settings updates are applied here and answered at once.
 */
package com.fenvevo.merchant.Models;

import com.fenvevo.merchant.Network.rpcActions.rpcActionUpdateSettings;
import com.fenvevo.merchant.Network.rpcEvents.rpcEventGetDetails;
import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.readerlib.model.ReaderType;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UserModel {
    private final List<CheckoutPreference> mCheckoutPreferences = Arrays.asList(
            new CheckoutPreference(1, "PIN+ Air", ReaderType.PINPLUS_AIR),
            new CheckoutPreference(2, "PIN+ GMX", ReaderType.PINPLUS_GMX));
    private int mSelectedCheckoutPreferenceId = 1;
    private FeatureSetting mCash = FeatureSetting.ON;
    private FeatureSetting mMobile = FeatureSetting.ON;
    private FeatureSetting mReader = FeatureSetting.ON;

    /** What a caller of the SDK's API handed in; the app hands in none. */
    public static class ApiInformation {
        public boolean isApiInformationPopulated() {
            return false;
        }

        public String getReceiptPhoneNumber() {
            return null;
        }
    }

    public String getMerchantCode() {
        return "STAND-IN";
    }

    public FeatureSetting getCashPaymentFeatureSetting() {
        return mCash;
    }

    public FeatureSetting getMobilePaymentFeatureSetting() {
        return mMobile;
    }

    public FeatureSetting getReaderPaymentFeatureSetting() {
        return mReader;
    }

    public List<CheckoutPreference> getCheckoutPreferences() {
        return mCheckoutPreferences;
    }

    public int getSelectedCheckoutPreferenceId() {
        return mSelectedCheckoutPreferenceId;
    }

    public CheckoutPreference getSelectedCheckoutPreference() {
        for (CheckoutPreference preference : mCheckoutPreferences) {
            if (preference.getId() == mSelectedCheckoutPreferenceId) {
                return preference;
            }
        }
        return null;
    }

    public void sendUserSettingsUpdate(rpcActionUpdateSettings action,
                                       RpcEventProgressHelper.ResponseProgressHandler<rpcEventGetDetails> handler) {
        if (action.getSettingName() == null) {
            mSelectedCheckoutPreferenceId = action.getCheckoutPreferenceId();
        } else {
            FeatureSetting value = FeatureSetting.valueOf(action.getSettingValue());
            switch (action.getSettingName()) {
                case "cash_payment":
                    mCash = value;
                    break;
                case "mobile_payment":
                    mMobile = value;
                    break;
                default:
                    mReader = value;
            }
        }
        handler.deliverSuccess(new rpcEventGetDetails());
    }

    /** Only a Pax terminal needs these, and none is offered. */
    public Object getStoneCredentials() {
        return null;
    }

    public String getUserVisibleSupportPhoneNumber() {
        return "";
    }

    public boolean isAffiliateTransaction() {
        return false;
    }

    public ApiInformation APIInformation() {
        return new ApiInformation();
    }

    public String getBusinessCountryCode() {
        return "DE";
    }

    public String getLocalisedBusinessCountryName() {
        return new Locale("", getBusinessCountryCode()).getDisplayCountry();
    }
}
