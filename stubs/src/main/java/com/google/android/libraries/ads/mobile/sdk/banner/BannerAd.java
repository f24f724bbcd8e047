// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main thread
// with a banner (or an error for an empty ad unit id); getView() is a plain box of the banner's size
// labelled as a stand-in ad, reporting its impression once shown and its taps as clicks.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.StandInLoad;

public final class BannerAd {
    private final BannerAdRequest request;
    private volatile BannerAdEventCallback adEventCallback;
    private TextView view;
    private boolean impressionRecorded;
    private boolean destroyed;

    private BannerAd(BannerAdRequest request) { this.request = request; }

    public static void load(BannerAdRequest adRequest, AdLoadCallback<BannerAd> adLoadCallback) {
        StandInLoad.answer(adRequest.getAdUnitId(), () -> new BannerAd(adRequest),
                adLoadCallback::onAdLoaded, adLoadCallback::onAdFailedToLoad);
    }

    public BannerAdEventCallback getAdEventCallback() { return adEventCallback; }

    public void setAdEventCallback(BannerAdEventCallback callback) { adEventCallback = callback; }

    public View getView(Activity activity) {
        if (view == null) {
            float density = activity.getResources().getDisplayMetrics().density;
            AdSize size = request.getAdSize();
            view = new TextView(activity);
            view.setText("Stand-in banner ad");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setMinimumWidth(Math.round(size.getWidth() * density));
            view.setMinimumHeight(Math.round(size.getHeight() * density));
            view.setOnClickListener(v -> {
                BannerAdEventCallback cb = adEventCallback;
                if (cb != null && !destroyed) cb.onAdClicked();
            });
            view.post(() -> {
                BannerAdEventCallback cb = adEventCallback;
                if (cb != null && !destroyed && !impressionRecorded) {
                    impressionRecorded = true;
                    cb.onAdImpression();
                }
            });
        }
        return view;
    }

    public void destroy() {
        destroyed = true;
        adEventCallback = null;
    }
}
