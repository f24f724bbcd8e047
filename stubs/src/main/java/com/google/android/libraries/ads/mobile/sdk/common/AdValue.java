// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the revenue an ad earned.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() { return currencyCode; }

    public long getValueMicros() { return valueMicros; }
}
