package com.cyrivia.ads.billing.model

/**
 * The price of one product as the store reports it. subsKey is the product id; for a
 * subscription productBasePlanKey is its base plan and productOfferKey its offer ("null" when it
 * has none); type is a BillingClient.ProductType.
 */
data class ProductPriceInfo(
    val subsKey: String,
    val type: String,
    val price: String,
    val priceMicro: Long,
    val currencyCode: String,
    val productBasePlanKey: String,
    val productOfferKey: String,
)
