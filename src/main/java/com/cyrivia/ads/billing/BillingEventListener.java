/*
 * Purchase events of BillingHelper. Declared in Java so that Kotlin implementations may take the
 * purchase list as List<Purchase> or List<Purchase?>.
 */
package com.cyrivia.ads.billing;

import com.android.billingclient.api.Purchase;
import com.cyrivia.ads.billing.model.ErrorType;
import java.util.List;

public interface BillingEventListener {
    /** A billing flow ended with these purchases. */
    void onProductsPurchased(List<Purchase> purchases);

    /** A purchase is confirmed: quantity is the pack count for an in-app product, null for a subscription. */
    void onPurchaseAcknowledged(Purchase purchase, Integer quantity);

    /** An in-app product was consumed (it can be bought again). */
    void onPurchaseConsumed(Purchase purchase);

    void onBillingError(ErrorType error);
}
