package com.cyrivia.ads.billing.model

/**
 * Why a billing request failed.
 */
enum class ErrorType {
    CLIENT_NOT_READY,
    PRODUCT_NOT_EXIST,
    USER_CANCELED,
    ITEM_ALREADY_OWNED,
    ACKNOWLEDGE_ERROR,
    CONSUME_ERROR,
    BILLING_ERROR,
}
