// Stand-in for the next-gen Google Mobile Ads SDK (not served here): events of a preloader.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface PreloadCallback {
    default void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {}

    default void onAdFailedToPreload(String preloadId, LoadAdError adError) {}

    default void onAdsExhausted(String preloadId) {}
}
