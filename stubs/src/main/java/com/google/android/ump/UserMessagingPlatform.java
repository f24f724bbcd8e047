// Stand-in for Google UMP (not served here): no consent form is ever required, so the form callback
// answers at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new StandInConsentInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) { return CONSENT_INFORMATION; }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        onConsentFormDismissedListener.onConsentFormDismissed(null);
    }

    /**
     * Every update here succeeds at once and canRequestAds() always returns true, while the real
     * UMP answers from the device's consent status.
     */
    private static final class StandInConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() { return true; }
    }
}
