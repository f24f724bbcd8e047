/*
 * Decides whether a style generation may run for free or by spending crystals, and reports the
 * outcome as one-shot UI events. Each public method launches a coroutine that reads the
 * repository's free-use state and crystal balance, may update them, then sends a UiState through a
 * channel. The screen collects uiState to show dialogs or messages, start the feature, or open the
 * coin screen.
 */
package com.galmetra.aigenie.ui.screen.crystals

import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository
import com.galmetra.aigenie.extension.isUpgraded
import com.galmetra.aigenie.ui.base.BaseViewModel
import com.galmetra.aigenie.util.CrystalTracking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class CheckAvailableViewModel @Inject constructor(
    private val myApplication: MyApplication,
    private val repo: CrystalsConfigRepository,
) : BaseViewModel() {

    /**
     * Unbuffered channel: each send suspends until a collector takes the event, and each event
     * reaches only one collector.
     */
    private val _uiState: Channel<UiState> = Channel()
    val uiState: Flow<UiState> = _uiState.receiveAsFlow()

    fun onShowDialogRegenerate(style: Style) {
        launch {
            // Free if upgraded or the repository grants a free reward for this style index; this
            // only picks the dialog variant and uses up nothing.
            val isShowDialogFreeStyle = isUpgraded() || repo.canFreeRewardGenerateStyle(
                style.styleIndex
            )
            _uiState.send(UiState.ShowDialogRegenerate(style, isShowDialogFreeStyle))
        }
    }

    fun performGenerateAiIfAvailable(style: Style) {
        launch {
            val isFreeStyle = isUpgraded() || repo.canFreeRewardGenerateStyle(style.styleIndex)
            if (!isFreeStyle) {
                val crystalRemain = repo.getCurrentCoin().toLong()
                val crystalsCost = RemoteData.generateCost
                // Balance 10 with cost 10 deducts and proceeds; balance 9 takes the crystal-gate
                // path.
                if (crystalRemain >= crystalsCost) {
                    repo.minusCoin(RemoteData.generateCost) { day, coinUsed ->
                        CrystalTracking.trackingUseToGenerate(myApplication, day, coinUsed)
                    }
                    _uiState.send(UiState.PerformFeature(style))
                } else {
                    CrystalTracking.trackingCrystalGateActionClick(myApplication)
                    CrystalTracking.trackingCrystalGateShow(myApplication)
                    _uiState.send(UiState.ShowMessage(R.string.txt_not_enough_crystals_to_continue))
                    // Keeps the message on screen for a second before navigating.
                    delay(1000)
                    _uiState.send(UiState.GotoCoinScreen)
                }
            } else {
                // A free run uses one grant: this style's index from the random free list while
                // that list is non-empty, otherwise one any-style use.
                if (repo.getRandomFreeStyleIndices().isNotEmpty()) {
                    repo.removeRandomFreeStyleIndex(style.styleIndex)
                } else {
                    repo.minusFreeAnyStyleUsageCount(1)
                }
                _uiState.send(UiState.PerformFeature(style))
            }
        }
    }

    sealed class UiState {
        data class ShowDialogRegenerate(val style: Style, val isFree: Boolean) :
            UiState()

        data class PerformFeature(val style: Style) : UiState()
        data class ShowMessage(val messageResInt: Int) : UiState()
        data object GotoCoinScreen : UiState()
    }
}
