/* Stand-in for the card-payment SDK's payment request: total, currency and title (extra info and the success-screen switch are not used by the stand-in). */
package com.fenvevo.merchant.api;

import java.math.BigDecimal;

/**
 * The Builder's setters store the total, currency and title, and build copies them into
 * package-private fields that SumUpAPI.checkout reads to fill its intent.
 */
public final class SumUpPayment {
    final BigDecimal mTotal;
    final Currency mCurrency;
    final String mTitle;

    public enum Currency {
        EUR
    }

    private SumUpPayment(Builder builder) {
        mTotal = builder.mTotal;
        mCurrency = builder.mCurrency;
        mTitle = builder.mTitle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BigDecimal mTotal;
        private Currency mCurrency;
        private String mTitle;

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
            return this;
        }

        public Builder skipSuccessScreen() {
            return this;
        }

        public SumUpPayment build() {
            return new SumUpPayment(this);
        }
    }
}
