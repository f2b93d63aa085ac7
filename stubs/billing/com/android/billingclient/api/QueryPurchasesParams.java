// Stand-in for com.android.billingclient.api.QueryPurchasesParams (Google Play Billing).
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private String productType;

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryPurchasesParams params = new QueryPurchasesParams();

        public Builder setProductType(String type) {
            params.productType = type;
            return this;
        }

        /**
         * Unchecked here, while Play Billing's build throws when no product type was set.
         */
        public QueryPurchasesParams build() {
            return params;
        }
    }
}
