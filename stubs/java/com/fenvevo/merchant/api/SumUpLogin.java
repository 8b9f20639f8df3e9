/* Stand-in for the card-payment SDK's merchant login request (the stand-in's login needs neither the affiliate key nor a token). */
package com.fenvevo.merchant.api;

public final class SumUpLogin {
    private SumUpLogin() {
    }

    public static Builder builder(String affiliateKey) {
        return new Builder(affiliateKey);
    }

    public static final class Builder {
        private Builder(String affiliateKey) {
        }

        public Builder accessToken(String accessToken) {
            return this;
        }

        public SumUpLogin build() {
            return new SumUpLogin();
        }
    }
}
