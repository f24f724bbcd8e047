// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main
// thread with an interstitial (or an error for an empty ad unit id); show() plays the sequence
// of common.StandInFullScreenAd.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.StandInFullScreenAd;
import com.google.android.libraries.ads.mobile.sdk.common.StandInLoad;

public final class InterstitialAd extends StandInFullScreenAd<InterstitialAdEventCallback> {
    InterstitialAd(AdRequest request) { super(request); }

    public static void load(AdRequest adRequest, AdLoadCallback<InterstitialAd> adLoadCallback) {
        StandInLoad.answer(adRequest.getAdUnitId(), () -> new InterstitialAd(adRequest),
                adLoadCallback::onAdLoaded, adLoadCallback::onAdFailedToLoad);
    }

    public void show(Activity activity) { play(null); }
}
