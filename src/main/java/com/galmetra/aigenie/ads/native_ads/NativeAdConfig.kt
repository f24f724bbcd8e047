/*
 * Settings passed to showNative; only nativeName is required.
 */
package com.galmetra.aigenie.ads.native_ads

data class NativeAdConfig(
    val nativeName: String,
    val nativeNameId1: String? = null,
    val isFullNative: Boolean = false
)
