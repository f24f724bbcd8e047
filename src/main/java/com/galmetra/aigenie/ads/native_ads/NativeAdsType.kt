/*
 * Long constants that tell native ad layouts apart: banner, collapse, medium.
 */
package com.galmetra.aigenie.ads.native_ads

object NativeAdsType {

    const val NATIVE_CUSTOM_BANNER = 1L
    const val NATIVE_CUSTOM_COLLAPSE = 2L
    const val NATIVE_MEDIUM = 3L
}
