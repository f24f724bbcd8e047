/*
 * Full-screen events of an interstitial, passed on to the caller.
 */
package com.cyrivia.ads.interfaces

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

interface OnIntersContentCallback {
    fun onAdShowedFullScreenContent()
    fun onAdDismissedFullScreenContent()
    fun onAdFailedToShowFullScreenContent(e: FullScreenContentError)
}
