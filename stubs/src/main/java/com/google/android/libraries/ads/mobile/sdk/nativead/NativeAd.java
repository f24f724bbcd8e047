// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a loaded native ad with plain
// text assets naming itself a stand-in, no icon, no video; clicks and the impression reported by
// NativeAdView go to its event callback.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    public enum NativeAdType { NATIVE }

    /** An image asset. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
    }

    private final String adUnitId;
    private final MediaContent mediaContent = new MediaContent(false, null);
    private volatile NativeAdEventCallback adEventCallback;
    private boolean impressionRecorded;
    private boolean destroyed;

    NativeAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getHeadline() { return "Stand-in ad"; }

    public String getBody() { return "Native ad for unit " + adUnitId; }

    public String getCallToAction() { return "Open"; }

    public String getAdvertiser() { return "Stand-in advertiser"; }

    public String getStore() { return null; }

    public Double getStarRating() { return null; }

    public Image getIcon() { return null; }

    public MediaContent getMediaContent() { return mediaContent; }

    public NativeAdEventCallback getAdEventCallback() { return adEventCallback; }

    public void setAdEventCallback(NativeAdEventCallback callback) { adEventCallback = callback; }

    public void destroy() {
        destroyed = true;
        adEventCallback = null;
    }

    void recordImpression() {
        if (impressionRecorded || destroyed) return;
        impressionRecorded = true;
        NativeAdEventCallback cb = adEventCallback;
        if (cb != null) cb.onAdImpression();
    }

    void recordClick() {
        NativeAdEventCallback cb = adEventCallback;
        if (cb != null && !destroyed) cb.onAdClicked();
    }
}
