// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main thread
// with a native ad (or an error for an empty ad unit id).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class NativeAdLoader {
    private NativeAdLoader() {}

    public static void load(NativeAdRequest adRequest, NativeAdLoaderCallback adLoaderCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = adRequest.getAdUnitId();
            if (id == null || id.trim().isEmpty()) {
                adLoaderCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "Ad unit ID is empty."));
            } else {
                adLoaderCallback.onNativeAdLoaded(new NativeAd(id));
            }
        });
    }
}
