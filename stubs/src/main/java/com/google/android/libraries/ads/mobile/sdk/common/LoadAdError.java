// Stand-in for the next-gen Google Mobile Ads SDK (not served here): why a load failed.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    public static final int INVALID_REQUEST = 1;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "LoadAdError(" + code + ", " + message + ")"; }
}
