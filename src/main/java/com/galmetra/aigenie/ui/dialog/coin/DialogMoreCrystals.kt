/*
 * Offers extra crystals in exchange for a rewarded ad. The displayed cost comes from
 * RemoteData.moreCrystalsCost, read when the views are initialised. Each button runs its callback
 * first and then dismisses the dialog.
 */
package com.galmetra.aigenie.ui.dialog.coin

import android.app.Activity
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.databinding.LayoutDialogMoreCrystalsBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogMoreCrystals(
    activity: Activity,
    private val onShowRewardAds: () -> Unit,
    private val onClose: () -> Unit,
) : BaseDialog<LayoutDialogMoreCrystalsBinding>(LayoutDialogMoreCrystalsBinding::inflate) {

    init {
        initDialog(activity, false)
    }

    override fun LayoutDialogMoreCrystalsBinding.initViews() {
        // The cost is read from RemoteData every time the views are built, so it is not fixed when
        // the dialog is constructed.
        tvCoinCost.text = root.context.getString(
            R.string.txt_param_crystals,
            RemoteData.moreCrystalsCost
        )
    }

    override fun LayoutDialogMoreCrystalsBinding.handleEvents() {
        btnFree.setOnClickListener {
            onShowRewardAds()
            dismissDialog()
        }

        btnClose.setOnClickListener {
            onClose()
            dismissDialog()
        }
    }
}
