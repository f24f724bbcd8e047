// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main thread
// with a native ad (or an error for an empty ad unit id).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.StandInLoad;

public final class NativeAdLoader {
    private NativeAdLoader() {}

    public static void load(NativeAdRequest adRequest, NativeAdLoaderCallback adLoaderCallback) {
        StandInLoad.answer(adRequest.getAdUnitId(), () -> new NativeAd(adRequest.getAdUnitId()),
                adLoaderCallback::onNativeAdLoaded, adLoaderCallback::onAdFailedToLoad);
    }
}
