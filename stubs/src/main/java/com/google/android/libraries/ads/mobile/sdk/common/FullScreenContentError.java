// Stand-in for the next-gen Google Mobile Ads SDK (not served here): why a full-screen ad did not show.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    public static final int AD_REUSED = 1;

    private final int code;
    private final String message;

    public FullScreenContentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "FullScreenContentError(" + code + ", " + message + ")"; }
}
