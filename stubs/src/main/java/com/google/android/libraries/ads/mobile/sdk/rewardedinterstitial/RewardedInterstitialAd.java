// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main
// thread with an ad (or an error for an empty ad unit id); show() plays the callback sequence
// showed, impression, the reward listener, dismissed, without drawing anything; a second show() fails.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

public final class RewardedInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AdRequest request;
    private volatile RewardedInterstitialAdEventCallback adEventCallback;
    private boolean immersiveMode;
    private boolean shown;

    RewardedInterstitialAd(AdRequest request) { this.request = request; }

    public static void load(AdRequest adRequest, AdLoadCallback<RewardedInterstitialAd> adLoadCallback) {
        MAIN.post(() -> {
            String id = adRequest.getAdUnitId();
            if (id == null || id.trim().isEmpty()) {
                adLoadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "Ad unit ID is empty."));
            } else {
                adLoadCallback.onAdLoaded(new RewardedInterstitialAd(adRequest));
            }
        });
    }

    public String getAdUnitId() { return request.getAdUnitId(); }

    public RewardedInterstitialAdEventCallback getAdEventCallback() { return adEventCallback; }

    public void setAdEventCallback(RewardedInterstitialAdEventCallback callback) { adEventCallback = callback; }

    public void setImmersiveMode(boolean immersiveMode) { this.immersiveMode = immersiveMode; }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        MAIN.post(() -> {
            RewardedInterstitialAdEventCallback cb = adEventCallback;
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
            if (onUserEarnedRewardListener != null) {
                onUserEarnedRewardListener.onUserEarnedReward(new RewardItem(1, "stand-in reward"));
            }
            MAIN.post(() -> {
                RewardedInterstitialAdEventCallback c = adEventCallback;
                if (c != null) c.onAdDismissedFullScreenContent();
            });
        });
    }
}
