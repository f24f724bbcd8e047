// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the SDK start settings (app id).
package com.google.android.libraries.ads.mobile.sdk.initialization;

public final class InitializationConfig {
    private final String applicationId;
    private final boolean nativeValidatorDisabled;

    private InitializationConfig(Builder b) {
        applicationId = b.applicationId;
        nativeValidatorDisabled = b.nativeValidatorDisabled;
    }

    public String getApplicationId() { return applicationId; }

    public static final class Builder {
        private final String applicationId;
        private boolean nativeValidatorDisabled;

        public Builder(String applicationId) { this.applicationId = applicationId; }

        public Builder setNativeValidatorDisabled() { nativeValidatorDisabled = true; return this; }

        public InitializationConfig build() { return new InitializationConfig(this); }
    }
}
