// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the result of an ad load.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {}

    default void onAdFailedToLoad(LoadAdError adError) {}
}
