// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main
// thread with an app-open ad (or an error for an empty ad unit id); show() plays the sequence
// of common.StandInFullScreenAd.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.StandInFullScreenAd;
import com.google.android.libraries.ads.mobile.sdk.common.StandInLoad;

public final class AppOpenAd extends StandInFullScreenAd<AppOpenAdEventCallback> {
    AppOpenAd(AdRequest request) { super(request); }

    public static void load(AdRequest adRequest, AdLoadCallback<AppOpenAd> adLoadCallback) {
        StandInLoad.answer(adRequest.getAdUnitId(), () -> new AppOpenAd(adRequest),
                adLoadCallback::onAdLoaded, adLoadCallback::onAdFailedToLoad);
    }

    public void show(Activity activity) { play(null); }
}
