// Stand-in for the next-gen Google Mobile Ads SDK (not served here): controls an ad's video sound.
package com.google.android.libraries.ads.mobile.sdk.nativead;

public final class VideoController {
    private boolean muted;

    public void mute(boolean mute) { muted = mute; }

    public boolean isMuted() { return muted; }
}
