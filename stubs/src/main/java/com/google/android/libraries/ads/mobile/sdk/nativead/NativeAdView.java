// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the frame that holds a native ad's
// asset views; registerNativeAd() reports the impression once and turns taps on the asset views into
// the ad's click event.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View advertiserView;
    private View storeView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public View getStoreView() { return storeView; }

    public void setStoreView(View view) { storeView = view; }

    public void registerNativeAd(NativeAd nativeAd, MediaView mediaView) {
        this.nativeAd = nativeAd;
        View.OnClickListener click = v -> nativeAd.recordClick();
        for (View v : new View[] {headlineView, bodyView, callToActionView, advertiserView, storeView}) {
            if (v != null) v.setOnClickListener(click);
        }
        post(() -> {
            if (this.nativeAd == nativeAd) nativeAd.recordImpression();
        });
    }
}
