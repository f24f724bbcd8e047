// Part of the next-gen Google Mobile Ads SDK stand-in (no such class in the SDK): what the
// interstitial, app-open, rewarded and rewarded interstitial stand-ins share. Showing plays the
// callback sequence showed, impression, (reward,) dismissed without drawing anything; a second
// show fails.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

public abstract class StandInFullScreenAd<C extends FullScreenContentEventCallback> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AdRequest request;
    private volatile C adEventCallback;
    private boolean immersiveMode;
    private boolean shown;

    protected StandInFullScreenAd(AdRequest request) { this.request = request; }

    public String getAdUnitId() { return request.getAdUnitId(); }

    public C getAdEventCallback() { return adEventCallback; }

    public void setAdEventCallback(C callback) { adEventCallback = callback; }

    public void setImmersiveMode(boolean immersiveMode) { this.immersiveMode = immersiveMode; }

    /** Plays the show sequence on the main thread; a rewarded ad's listener (else null) earns after the impression. */
    protected void play(OnUserEarnedRewardListener onUserEarnedRewardListener) {
        MAIN.post(() -> {
            C cb = adEventCallback;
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
                C c = adEventCallback;
                if (c != null) c.onAdDismissedFullScreenContent();
            });
        });
    }
}
