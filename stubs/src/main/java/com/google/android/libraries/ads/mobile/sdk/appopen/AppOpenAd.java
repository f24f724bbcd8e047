// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main
// thread with an ad (or an error for an empty ad unit id); show() plays the callback sequence
// showed, impression, dismissed without drawing anything; a second show() fails.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class AppOpenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AdRequest request;
    private volatile AppOpenAdEventCallback adEventCallback;
    private boolean immersiveMode;
    private boolean shown;

    AppOpenAd(AdRequest request) { this.request = request; }

    public static void load(AdRequest adRequest, AdLoadCallback<AppOpenAd> adLoadCallback) {
        MAIN.post(() -> {
            String id = adRequest.getAdUnitId();
            if (id == null || id.trim().isEmpty()) {
                adLoadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "Ad unit ID is empty."));
            } else {
                adLoadCallback.onAdLoaded(new AppOpenAd(adRequest));
            }
        });
    }

    public String getAdUnitId() { return request.getAdUnitId(); }

    public AppOpenAdEventCallback getAdEventCallback() { return adEventCallback; }

    public void setAdEventCallback(AppOpenAdEventCallback callback) { adEventCallback = callback; }

    public void setImmersiveMode(boolean immersiveMode) { this.immersiveMode = immersiveMode; }

    public void show(Activity activity) {
        MAIN.post(() -> {
            AppOpenAdEventCallback cb = adEventCallback;
            if (shown) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(
                        new FullScreenContentError(FullScreenContentError.AD_REUSED, "The ad has already been shown."));
                return;
            }
            shown = true;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            MAIN.post(() -> {
                AppOpenAdEventCallback c = adEventCallback;
                if (c != null) c.onAdDismissedFullScreenContent();
            });
        });
    }
}
