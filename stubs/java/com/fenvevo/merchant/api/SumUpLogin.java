/* Stand-in for the card-payment SDK's merchant login request: the affiliate key and an access token. */
package com.fenvevo.merchant.api;

public final class SumUpLogin {
    final String mAffiliateKey;
    final String mAccessToken;

    private SumUpLogin(Builder builder) {
        mAffiliateKey = builder.mAffiliateKey;
        mAccessToken = builder.mAccessToken;
    }

    public static Builder builder(String affiliateKey) {
        return new Builder(affiliateKey);
    }

    public static final class Builder {
        private final String mAffiliateKey;
        private String mAccessToken;

        private Builder(String affiliateKey) {
            mAffiliateKey = affiliateKey;
        }

        public Builder accessToken(String accessToken) {
            mAccessToken = accessToken;
            return this;
        }

        public SumUpLogin build() {
            return new SumUpLogin(this);
        }
    }
}
