// Stand-in for the next-gen Google Mobile Ads SDK (not served here): controls an ad's video; the
// stand-in ads have no video, so there is nothing to mute.
package com.google.android.libraries.ads.mobile.sdk.nativead;

public final class VideoController {
    public void mute(boolean mute) {}
}
