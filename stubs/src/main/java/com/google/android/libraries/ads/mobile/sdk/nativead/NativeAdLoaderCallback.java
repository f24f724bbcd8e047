// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the result of a native ad load.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface NativeAdLoaderCallback {
    default void onNativeAdLoaded(NativeAd nativeAd) {}

    default void onAdFailedToLoad(LoadAdError adError) {}
}
