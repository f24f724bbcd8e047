package com.android.billingclient.api

/** Test-only: what the Play Billing stand-in reports as owned (it answers unpaid unless a test adds here). */
object StandInPurchases {
    fun own(productId: String, quantity: Int = 1) {
        BillingClient.ownedPurchases += Purchase(
            """{"productId":"$productId","purchaseToken":"test-$productId","quantity":$quantity,"acknowledged":true}""", "")
    }

    fun clear() = BillingClient.ownedPurchases.clear()
}
