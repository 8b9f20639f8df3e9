/* Stand-in for the card-payment SDK's server-driven screen data: the phone numbering of the merchant's country (its calling code, e.g. "+49"). */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;

public class PhoneSpec implements Serializable {
    private final Country mLocalCountry;

    public static class Country implements Serializable {
        private final String mCountryCode;

        public Country(String countryCode) {
            mCountryCode = countryCode;
        }

        public String getCountryCode() {
            return mCountryCode;
        }
    }

    public PhoneSpec(Country localCountry) {
        mLocalCountry = localCountry;
    }

    public Country getLocalCountry() {
        return mLocalCountry;
    }
}
