/*
 * Shared state of the full-screen ad managers: the waiting caller's listener, the "caller waits for
 * a load" flag, and the rule that answers every request as dismissed.
 */
package com.cyrivia.ads.base

import android.content.Context
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.interfaces.RewardAdsListener
import com.cyrivia.ads.utils.Utils

abstract class BaseAdsManager {
    protected var mAdsListener: AdsListener? = null
    protected var mRewardAdsListener: RewardAdsListener? = null

    /** Set while a caller waits for a load to finish; showAdsLoadingDone acts on it. */
    protected var mWaitLoading = false

    abstract fun isShowAds(): Boolean

    /**
     * True when this ad type is off in the config, the user is upgraded, ads are off (debug mode)
     * or the session's ad-click limit is reached.
     */
    fun isDismissAds(): Boolean =
        !isShowAds() || BillingHelper.isUpgraded || AdsManager.isDebugMode || Utils.isAdClickLimited()

    /** Called when a load ends, successful or not. */
    open fun showAdsLoadingDone(context: Context) {
    }

    open fun clear() {
        mRewardAdsListener = null
        mWaitLoading = false
    }
}
