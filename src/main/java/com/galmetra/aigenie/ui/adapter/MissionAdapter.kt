/*
 * Binds crystal-reward missions: a progress title, a reward amount and claim buttons chosen by
 * mission status. Both claim buttons call the one constructor callback with the mission, a flag
 * for whether it is the watch-ad claim, and the bound position.
 */
package com.galmetra.aigenie.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmetra.aigenie.data.model.crystals.MissionEntity
import com.galmetra.aigenie.data.model.crystals.MissionStatus
import com.galmetra.aigenie.data.model.crystals.MissionType
import com.galmetra.aigenie.databinding.LayoutItemMissionBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack

class MissionAdapter(
    private val onClaimClickListener: (MissionEntity, Boolean, Int) -> Unit
) : BaseAdapter<MissionEntity, LayoutItemMissionBinding>(
    BaseItemDiffUtilCallBack(
        itemSameId = { oldItem, newItem -> oldItem?.id == newItem.id },
    )
) {

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ) = LayoutItemMissionBinding.inflate(inflater, parent, false)

    override fun LayoutItemMissionBinding.bind(item: MissionEntity, position: Int) {
        val context = root.context

        // Watermark titles take progress then required. Other titles take required, progress,
        // required; for example, required 3 and progress 1 passes 3, 1, 3.
        tvMission.text =
            if (item.missionType == MissionType.REMOVE_WATERMARK) {
                context.getString(
                    item.missionType.titleResInt,
                    item.progress,
                    item.requiredCount,
                )
            } else {
                context.getString(
                    item.missionType.titleResInt,
                    item.requiredCount,
                    item.progress,
                    item.requiredCount,
                )
            }
        tvDefaultCrystal.text = "+${item.defaultCrystal}"
        // The watch-ad button shows unlockedCrystal, while the plain text shows defaultCrystal.
        btnClaimWatchAd.setCoin(item.unlockedCrystal)

        when (item.status) {
            MissionStatus.CLAIMED -> {
                btnClaimed.beVisible()
                btnClaim.beGone()
                btnClaimWatchAd.beGone()
            }

            // DONE and READY both offer claiming, either plainly or by watching an ad; an
            // unfinished mission shows the same buttons, and the view model answers its tap.
            MissionStatus.DONE, MissionStatus.READY, MissionStatus.IN_PROGRESS -> {
                btnClaimed.beGone()
                btnClaim.beVisible()
                btnClaimWatchAd.beVisible()
            }
        }

        btnClaim.setOnSingleClickListener {
            // false marks the plain claim, and position is the one captured at this bind.
            onClaimClickListener(item, false, position)
        }

        btnClaimWatchAd.setOnSingleClickListener {
            // true marks the watch-ad claim, with the same mission and position.
            onClaimClickListener(item, true, position)
        }

    }
}
