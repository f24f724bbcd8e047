/*
 * Dialog base that can run an action after a rewarded ad, shown by the host BaseActivity.
 */
package com.galmetra.aigenie.ui.dialog.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.galmetra.aigenie.ui.base.BaseActivity

abstract class BaseDialogShowRewardAds<VB : ViewBinding>(
    bindingInflater: (LayoutInflater) -> VB
) : BaseDialog<VB>(bindingInflater) {

    fun watchReward(action: () -> Unit) {
        (hostActivity as? BaseActivity<*>)?.showRewardAds(action)
    }
}
