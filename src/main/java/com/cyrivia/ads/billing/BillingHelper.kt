/*
 * Play Billing for the app: the premium subscriptions (weekly, yearly) and the consumable crystal
 * packs. initialize connects (once), loads the product prices and the owned purchases; the user is
 * premium only while Play Billing reports an owned premium subscription. Listener calls come on
 * the main thread.
 */
package com.cyrivia.ads.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.ads.billing.model.ProductPriceInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One BillingClient and its loaded state are shared by every screen for the life of the process.
 * Work that touches the client runs as coroutines on a main-thread scope. The same
 * connect-and-load pass serves both initialize calls.
 */
object BillingHelper {
    private const val TAG = "BillingHelper"

    /** Subscriptions that make the user premium. */
    private val subsProductIds = listOf("ai_photo_sub_week", "ai_photo_sub_year")

    /** Consumable crystal packs. */
    private val inAppProductIds = listOf(
        "ai_photo_item_buy_coin_offer_1",
        "ai_photo_item_buy_coin_offer_2",
        "ai_photo_item_buy_coin_offer_3",
    )

    /**
     * Because of SupervisorJob, one failed coroutine does not cancel the scope, so later
     * initialize calls and purchase updates still run. Dispatchers.Main keeps every listener call
     * on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The lock is held for a whole connectAndLoad. A second initialize waits for it, then finds
     * the client ready and reuses it instead of reconnecting.
     */
    private val mutex = Mutex()
    private var billingClient: BillingClient? = null
    private var billingClientListener: BillingClientListener? = null
    private var billingEventListener: BillingEventListener? = null
    /**
     * This list holds subscription details followed by in-app details. Until a load succeeds it is
     * empty, so buyInApp and subscribe report PRODUCT_NOT_EXIST once the client is ready.
     */
    private var productDetailsList: List<ProductDetails> = emptyList()

    /**
     * A successful subscription query replaces this set, and handlePurchase adds to it. A new set
     * is always assigned, never mutated, so a reader of isUpgraded sees a whole set.
     */
    @Volatile
    private var ownedSubsProductIds: Set<String> = emptySet()

    /** Prices of every product; empty until initialize has loaded them. */
    @Volatile
    var allProductPrices: List<ProductPriceInfo> = emptyList()
        private set

    /** True while Play Billing reports an owned premium subscription. */
    val isUpgraded: Boolean
        get() = subsProductIds.any { isSubsPremiumUserBySubIDKey(it) }

    fun isUseBilling(): Boolean = true

    /**
     * The test counts only subscriptions the code has seen as PURCHASED; a pending subscription is
     * not counted.
     */
    fun isSubsPremiumUserBySubIDKey(subId: String): Boolean = subId in ownedSubsProductIds

    /**
     * The setter returns this so calls can be chained. Only one listener is held, and a later
     * screen's call replaces the earlier one.
     */
    fun setBillingClientListener(listener: BillingClientListener): BillingHelper {
        billingClientListener = listener
        return this
    }

    fun setBillingEventListener(listener: BillingEventListener): BillingHelper {
        billingEventListener = listener
        return this
    }

    /** Connects and loads products and purchases, then completes done (whatever the outcome). */
    fun initialize(context: Context, done: CompletableDeferred<Unit>) {
        // done is completed in finally, so a waiting caller resumes even when connecting fails or
        // the job is cancelled. The caller then learns what loaded from isUpgraded and
        // allProductPrices.
        scope.launch {
            try {
                connectAndLoad(context)
            } finally {
                done.complete(Unit)
            }
        }
    }

    /** Connects and loads products and purchases, reporting to the BillingClientListener. */
    fun initialize(activity: Activity) {
        scope.launch {
            // onClientReady fires inside the lock as soon as a ready client exists, before
            // products and purchases load. When no connection can be made, only onClientInitError
            // fires.
            val loaded = connectAndLoad(activity) { billingClientListener?.onClientReady() }
            if (loaded) billingClientListener?.onClientAllReadyConnected() else billingClientListener?.onClientInitError()
        }
    }

    /** Drops the screens' listeners. */
    fun clear() {
        // Only the listeners are dropped; the client and the loaded state stay for the next
        // initialize. While no event listener is set, handlePurchase leaves purchased packs
        // unconsumed.
        billingClientListener = null
        billingEventListener = null
    }

    fun buyInApp(activity: Activity, productId: String) {
        // If the details are not loaded yet, the lookup gives null and launchBillingFlow reports
        // PRODUCT_NOT_EXIST.
        launchBillingFlow(activity, productDetailsList.firstOrNull { it.productId == productId }, null)
    }

    /** Subscribes to the base plan productBaseKey, with its offer productOfferKey if given. */
    fun subscribe(activity: Activity, productBaseKey: String, productOfferKey: String? = null) {
        // The lambda overwrites offerToken for every product it checks. firstOrNull stops at the
        // first match, so the token left is the matching product's. With productOfferKey null, the
        // match is the base plan's own offer (offerId null).
        var offerToken: String? = null
        val details = productDetailsList.firstOrNull { details ->
            val offer = details.subscriptionOfferDetails.orEmpty()
                .firstOrNull { it.basePlanId == productBaseKey && it.offerId == productOfferKey }
            offerToken = offer?.offerToken
            offer != null
        }
        launchBillingFlow(activity, details, offerToken)
    }

    /**
     * The checks run in order: client ready, then product found, then launch. Each failure reaches
     * the event listener as one ErrorType. A successful launch reports nothing here; its outcome
     * arrives later through the purchases listener set in connect.
     */
    private fun launchBillingFlow(activity: Activity, details: ProductDetails?, offerToken: String?) {
        val client = billingClient
        if (client == null || !client.isReady) {
            billingEventListener?.onBillingError(ErrorType.CLIENT_NOT_READY)
            return
        }
        if (details == null) {
            billingEventListener?.onBillingError(ErrorType.PRODUCT_NOT_EXIST)
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .apply { offerToken?.let { setOfferToken(it) } }
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "launchBillingFlow: $result")
            billingEventListener?.onBillingError(ErrorType.BILLING_ERROR)
        }
    }

    /**
     * The result is false only when no ready client exists and a new connection fails. Failed
     * product or purchase queries still give true, leaving empty prices or the previous owned set.
     */
    private suspend fun connectAndLoad(context: Context, onConnected: () -> Unit = {}): Boolean =
        mutex.withLock {
            val client = billingClient?.takeIf { it.isReady } ?: connect(context) ?: return@withLock false
            onConnected()
            // Products first: purchases are sorted by their product's type.
            loadProducts(client)
            loadPurchases(client)
            true
        }

    private suspend fun connect(context: Context): BillingClient? {
        // The previous client is ended before a new one is built, so only one connection and one
        // purchases listener stay live.
        billingClient?.endConnection()
        // The client gets the application context, so it keeps no activity. Updates are relaunched
        // on the scope because onPurchasesUpdated suspends while it consumes or acknowledges.
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener { billingResult, purchases ->
                scope.launch { onPurchasesUpdated(billingResult, purchases) }
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // The client is stored before setup finishes. A launchBillingFlow in between sees it but
        // rejects it until it is ready.
        billingClient = client
        // The isActive checks resume the coroutine once. A disconnect arriving after setup has
        // already resumed it is ignored, since a second resume would throw.
        val connected = suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (cont.isActive) cont.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
        // A client that failed to connect stays stored; the next connectAndLoad ends it and builds
        // another.
        return if (connected) client else null
    }

    /**
     * Both product types are replaced together. A failed query leaves that type out until the next
     * load, and products with no price info are left out of allProductPrices.
     */
    private suspend fun loadProducts(client: BillingClient) {
        val details = queryProductDetails(client, BillingClient.ProductType.SUBS, subsProductIds) +
            queryProductDetails(client, BillingClient.ProductType.INAPP, inAppProductIds)
        productDetailsList = details
        allProductPrices = details.mapNotNull { it.toPriceInfo() }
    }

    private suspend fun queryProductDetails(
        client: BillingClient,
        productType: String,
        productIds: List<String>
    ): List<ProductDetails> = suspendCancellableCoroutine { cont ->
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { billingResult, productDetails ->
            val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            // A failed query gives an empty list, so callers cannot tell a failure from a type
            // with no products.
            if (cont.isActive) cont.resume(if (ok) productDetails.orEmpty() else emptyList())
        }
    }

    /**
     * A one-time product's price; for a subscription the recurring price (last pricing phase) of
     * its base plan, and the plan's offer if it has one.
     */
    private fun ProductDetails.toPriceInfo(): ProductPriceInfo? {
        // One-time products return here. The base plan key is the product id itself, and the offer
        // key is the string "null".
        oneTimePurchaseOfferDetails?.let { offer ->
            return ProductPriceInfo(
                subsKey = productId,
                type = productType,
                price = offer.formattedPrice,
                priceMicro = offer.priceAmountMicros,
                currencyCode = offer.priceCurrencyCode,
                productBasePlanKey = productId,
                productOfferKey = "null",
            )
        }
        val offers = subscriptionOfferDetails.orEmpty()
        // The plan whose offerId is null (the base plan) is preferred; otherwise the first offer
        // is used.
        val basePlan = offers.firstOrNull { it.offerId == null } ?: offers.firstOrNull() ?: return null
        // The last phase is the recurring price. For example, a free-trial phase followed by the
        // full weekly price gives the full weekly price.
        val phase = basePlan.pricingPhases.pricingPhaseList.lastOrNull() ?: return null
        // Only the first named offer on that base plan is reported.
        val offerId = offers.firstOrNull { it.basePlanId == basePlan.basePlanId && it.offerId != null }?.offerId
        return ProductPriceInfo(
            subsKey = productId,
            type = productType,
            price = phase.formattedPrice,
            priceMicro = phase.priceAmountMicros,
            currencyCode = phase.priceCurrencyCode,
            productBasePlanKey = basePlan.basePlanId,
            productOfferKey = offerId ?: "null",
        )
    }

    private suspend fun loadPurchases(client: BillingClient) {
        val subs = queryPurchases(client, BillingClient.ProductType.SUBS)
        // A failed query keeps what is known.
        if (subs != null) {
            // Replacing the whole set means a subscription Play no longer returns stops counting
            // after the next successful query.
            ownedSubsProductIds = subs.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .flatMap { it.products }
                .toSet()
        }
        // Earlier purchases also pass through handlePurchase. A pack left unconsumed or a
        // subscription left unacknowledged by a previous run is retried here.
        val inApp = queryPurchases(client, BillingClient.ProductType.INAPP)
        (subs.orEmpty() + inApp.orEmpty()).forEach { handlePurchase(client, it) }
    }

    private suspend fun queryPurchases(client: BillingClient, productType: String): List<Purchase>? =
        suspendCancellableCoroutine { cont ->
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build()
            ) { billingResult, purchases ->
                val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                // null marks a failed query, which loadPurchases keeps apart from an empty one.
                if (cont.isActive) cont.resume(if (ok) purchases.orEmpty() else null)
            }
        }

    /**
     * The listener hears onPurchaseConsumed or onPurchaseAcknowledged before onProductsPurchased,
     * because purchases are handled first. An OK result with no purchases reports only
     * onPurchasesUpdated.
     */
    private suspend fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> if (!purchases.isNullOrEmpty()) {
                billingClient?.let { client -> purchases.forEach { handlePurchase(client, it) } }
                billingEventListener?.onProductsPurchased(purchases)
            }

            BillingClient.BillingResponseCode.USER_CANCELED ->
                billingEventListener?.onBillingError(ErrorType.USER_CANCELED)

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                billingEventListener?.onBillingError(ErrorType.ITEM_ALREADY_OWNED)

            else -> billingEventListener?.onBillingError(ErrorType.BILLING_ERROR)
        }
        // Every result, including errors, ends with this call, so a listening screen can refresh.
        billingClientListener?.onPurchasesUpdated()
    }

    /**
     * A purchased crystal pack is consumed, then reported with its quantity (only while a screen
     * listens, so that no pack is consumed unseen). A purchased subscription counts as owned and is
     * acknowledged if it is not yet.
     */
    private suspend fun handlePurchase(client: BillingClient, purchase: Purchase) {
        // Pending purchases are skipped; they are handled again when they arrive as PURCHASED in
        // an update or a later load.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // A purchase counts as a pack if any of its products is a pack id. Any other purchase is
        // treated as a subscription.
        if (purchase.products.any { it in inAppProductIds }) {
            // The listener is captured once, so the one that was present when consuming began gets
            // the result, even if clear runs meanwhile.
            val listener = billingEventListener ?: return
            val consumed = suspendCancellableCoroutine { cont ->
                client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, _ ->
                    if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }
            }
            if (consumed) {
                listener.onPurchaseConsumed(purchase)
                // quantity is the purchase's count; for example, three of offer_2 bought at once
                // gives 3.
                listener.onPurchaseAcknowledged(purchase, purchase.quantity)
            } else {
                // An unconsumed pack stays owned, and the next loadPurchases tries again.
                listener.onBillingError(ErrorType.CONSUME_ERROR)
            }
            return
        }
        // The subscription counts as owned before it is acknowledged, so isUpgraded is already
        // true if acknowledging fails.
        ownedSubsProductIds = ownedSubsProductIds + purchase.products
        // An already acknowledged subscription, such as one returned by a later load, reports
        // nothing.
        if (purchase.isAcknowledged) return
        val acknowledged = suspendCancellableCoroutine { cont ->
            client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { result ->
                if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }
        }
        if (acknowledged) {
            billingEventListener?.onPurchaseAcknowledged(purchase, null)
        } else {
            // The subscription stays unacknowledged, and the next loadPurchases retries it.
            billingEventListener?.onBillingError(ErrorType.ACKNOWLEDGE_ERROR)
        }
    }
}
