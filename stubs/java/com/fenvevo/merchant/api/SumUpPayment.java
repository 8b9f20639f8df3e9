/* Stand-in for the card-payment SDK's payment request: total, currency, title and extra info. */
package com.fenvevo.merchant.api;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class SumUpPayment {
    final BigDecimal mTotal;
    final Currency mCurrency;
    final String mTitle;
    final Map<String, String> mAdditionalInfo;
    final boolean mSkipSuccessScreen;

    public enum Currency {
        EUR
    }

    private SumUpPayment(Builder builder) {
        mTotal = builder.mTotal;
        mCurrency = builder.mCurrency;
        mTitle = builder.mTitle;
        mAdditionalInfo = builder.mAdditionalInfo;
        mSkipSuccessScreen = builder.mSkipSuccessScreen;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BigDecimal mTotal;
        private Currency mCurrency;
        private String mTitle;
        private final Map<String, String> mAdditionalInfo = new HashMap<>();
        private boolean mSkipSuccessScreen;

        private Builder() {
        }

        public Builder total(BigDecimal total) {
            mTotal = total;
            return this;
        }

        public Builder currency(Currency currency) {
            mCurrency = currency;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder addAdditionalInfo(String key, String value) {
            mAdditionalInfo.put(key, value);
            return this;
        }

        public Builder skipSuccessScreen() {
            mSkipSuccessScreen = true;
            return this;
        }

        public SumUpPayment build() {
            return new SumUpPayment(this);
        }
    }
}
