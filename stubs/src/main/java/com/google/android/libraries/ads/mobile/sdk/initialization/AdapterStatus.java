// Stand-in for the next-gen Google Mobile Ads SDK (not served here): one mediation adapter's state.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public final class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() { return description; }

    public int getLatency() { return latency; }
}
