// Stand-in for Google Play Billing (not served here): it answers UNPAID. The connection succeeds,
// product details come back for every id asked with stand-in placeholder prices ($0.99, $1.99, ... by
// the id's position in the query; not store prices), purchase queries return no purchases, and a
// billing flow ends with USER_CANCELED and no purchases. Callbacks run on the main thread.
// Owned purchases live only in the package-private list ownedPurchases, which nothing in the app
// fills; a test placed in this package may fill it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    /** Response codes. */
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

    /** Product types. */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Purchases the user owns: empty unless a test in this package adds some. */
    static final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();

    /** Product id to type, as learnt from product details queries (to sort owned purchases by type). */
    private static final Map<String, String> knownProductTypes = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() { ready = false; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        List<QueryProductDetailsParams.Product> products = params.getProductList();
        for (int i = 0; i < products.size(); i++) {
            QueryProductDetailsParams.Product p = products.get(i);
            knownProductTypes.put(p.getProductId(), p.getProductType());
            details.add(standInDetails(p.getProductId(), p.getProductType(), i));
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** Stand-in price for the product at this position of the query: $0.99, $1.99, $2.99, ... */
    private static ProductDetails standInDetails(String productId, String productType, int index) {
        long micros = index * 1_000_000L + 990_000L;
        String formatted = String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
        if (ProductType.SUBS.equals(productType)) {
            // One base plan, named like the product, with one recurring phase and no offers.
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(formatted, micros, "USD");
            ProductDetails.SubscriptionOfferDetails basePlan = new ProductDetails.SubscriptionOfferDetails(productId,
                    null, "stand-in-offer:" + productId,
                    new ProductDetails.PricingPhases(Collections.singletonList(phase)));
            return new ProductDetails(productId, productType, null, Collections.singletonList(basePlan));
        }
        return new ProductDetails(productId, productType,
                new ProductDetails.OneTimePurchaseOfferDetails(formatted, micros, "USD"), null);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            boolean ofType = true;
            for (String product : purchase.getProducts()) {
                String type = knownProductTypes.get(product);
                if (type != null && !type.equals(params.getProductType())) ofType = false;
            }
            if (ofType) owned.add(purchase);
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /** Opens no store UI: the flow ends at once as cancelled by the user, with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        if (params.getProductDetailsParamsList().isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product details given.");
        }
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "Stand-in billing: no purchase is made."), new ArrayList<>()));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult res;
        Purchase owned = ready ? findOwned(params.getPurchaseToken()) : null;
        if (!ready) {
            res = disconnected();
        } else if (owned == null) {
            res = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        } else {
            try {
                JSONObject json = new JSONObject(owned.getOriginalJson()).put("acknowledged", true);
                ownedPurchases.set(ownedPurchases.indexOf(owned), new Purchase(json.toString(), owned.getSignature()));
                res = result(BillingResponseCode.OK, "");
            } catch (JSONException | IndexOutOfBoundsException e) {
                res = result(BillingResponseCode.ERROR, String.valueOf(e.getMessage()));
            }
        }
        BillingResult answer = res;
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult res;
        Purchase owned = ready ? findOwned(params.getPurchaseToken()) : null;
        if (!ready) {
            res = disconnected();
        } else if (owned == null) {
            res = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        } else {
            ownedPurchases.remove(owned);
            res = result(BillingResponseCode.OK, "");
        }
        BillingResult answer = res;
        main.post(() -> listener.onConsumeResponse(answer, params.getPurchaseToken()));
    }

    private static Purchase findOwned(String token) {
        for (Purchase p : ownedPurchases) {
            if (p.getPurchaseToken().equals(token)) return p;
        }
        return null;
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases cannot happen here; accepted for the real API's sake. */
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
