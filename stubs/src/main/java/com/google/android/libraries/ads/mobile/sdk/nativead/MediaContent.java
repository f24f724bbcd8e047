// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a native ad's media (no video here).
package com.google.android.libraries.ads.mobile.sdk.nativead;

public final class MediaContent {
    private final boolean hasVideoContent;
    private final VideoController videoController;

    MediaContent(boolean hasVideoContent, VideoController videoController) {
        this.hasVideoContent = hasVideoContent;
        this.videoController = videoController;
    }

    public boolean getHasVideoContent() { return hasVideoContent; }

    public VideoController getVideoController() { return videoController; }
}
