// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing, which needs the Play
// Store): the client connects, finds the products asked for and opens no purchase screen; every
// purchase flow ends as cancelled by the user and no purchase is owned, so nothing is ever paid.
// Only a test's own call (answerForTest) makes it answer otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private static BillingResult purchaseResult = result(BillingResponseCode.USER_CANCELED, "User canceled");
    private static List<Purchase> purchaseList = null;
    private static List<Purchase> ownedPurchases = new ArrayList<>();

    /**
     * For tests only: what the following purchase flows report to the listener, and which purchases
     * queryPurchasesAsync lists. Nothing else changes these answers.
     */
    public static void answerForTest(BillingResult result, List<Purchase> purchases, List<Purchase> owned) {
        purchaseResult = result;
        purchaseList = purchases;
        ownedPurchases = owned == null ? new ArrayList<>() : new ArrayList<>(owned);
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new StandIn(listener);
        }
    }

    private static final class StandIn extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        StandIn(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        /**
         * Every feature reports OK, where Play answers FEATURE_NOT_SUPPORTED for those the device
         * lacks.
         */
        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(BillingResponseCode.OK, "");
        }

        /**
         * Ready at once and answered during the call, with no service bound and
         * onBillingServiceDisconnected never called; Play connects asynchronously.
         */
        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // The purchase screen is "closed" at once; the result comes on the main thread, as
            // Play's does.
            final BillingResult answer = purchaseResult;
            final List<Purchase> purchases = purchaseList;
            // What is bought is owned, listed by queryPurchasesAsync, as Play lists it.
            if (answer.getResponseCode() == BillingResponseCode.OK && purchases != null) ownedPurchases.addAll(purchases);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onPurchasesUpdated(answer, purchases);
            });
            return result(BillingResponseCode.OK, "");
        }

        /**
         * One ProductDetails for each requested id, whether or not Play knows the product,
         * answered during the call with no network request.
         */
        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
            List<ProductDetails> list = new ArrayList<>();
            for (QueryProductDetailsParams.Product p : params.getProductList()) {
                list.add(new ProductDetails(p.getProductId(), p.getProductType()));
            }
            l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), list);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
            l.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>(ownedPurchases));
        }
    }
}
