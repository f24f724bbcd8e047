/*
 * The view model runs the crystals reward screen. It loads reward offers and ad-benefit settings
 * from a JSON remote config, pays out the daily check-in as crystals or free styles, and tracks
 * and pays out daily missions. One-shot events such as dialogs, top messages, ad requests and
 * countdown starts go out through the uiState channel. Offers, benefit, missions and the reward-ad
 * flag are held in StateFlows. onShowRewardAdBenefit does nothing until
 * fetchCrystalsRewardsRemoteConfig has stored a benefit, and mission progress updates read the
 * list that init keeps mirrored from the repository.
 */
package com.galmetra.aigenie.ui.screen.crystals

import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.crystals.CrystalRewardsRemoteConfig
import com.galmetra.aigenie.data.model.crystals.DailyCheckInConfig
import com.galmetra.aigenie.data.model.crystals.DailyDayStatus
import com.galmetra.aigenie.data.model.crystals.MissionEntity
import com.galmetra.aigenie.data.model.crystals.MissionStatus
import com.galmetra.aigenie.data.model.crystals.MissionType
import com.galmetra.aigenie.data.model.crystals.RewardBenefit
import com.galmetra.aigenie.data.model.crystals.RewardType
import com.galmetra.aigenie.data.model.crystals.SpecialOffer
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository
import com.galmetra.aigenie.data.repository.MissionRepository
import com.galmetra.aigenie.ui.base.BaseViewModel
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.crystals.DailyGifDialogManager
import com.galmetra.aigenie.util.crystals.DailyMissionManager
import com.galmetra.aigenie.util.crystals.RewardWatchManager
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class CrystalsConfigViewModel @Inject constructor(
    private val myApplication: MyApplication,
    private val configRepository: CrystalsConfigRepository,
    private val categoryRepository: CategoryRepository,
    private val missionsRepository: MissionRepository,
    private val dailyGifsDialogManager: DailyGifDialogManager,
    private val rewardWatchManager: RewardWatchManager,
    private val dailyMissionManager: DailyMissionManager,
) : BaseViewModel() {

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the
     * uiState collector takes the event, and receiveAsFlow delivers each event to only one
     * collector.
     */
    private val _uiState: Channel<UiState> = Channel()
    val uiState: Flow<UiState> = _uiState.receiveAsFlow()

    private val _offers = MutableStateFlow<List<SpecialOffer>>(emptyList())
    val offers: StateFlow<List<SpecialOffer>> = _offers.asStateFlow()

    private val _benefit = MutableStateFlow<RewardBenefit?>(null)
    val benefit: StateFlow<RewardBenefit?> = _benefit.asStateFlow()

    val coinFlow: Flow<Long> = configRepository.coinFlow

    /**
     * Starts false, so the reward-ad button reads as unavailable until the first canWatch check
     * here or in the benefit and countdown methods.
     */
    private val _isCanWatchRewardAd: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isCanWatchRewardAd = _isCanWatchRewardAd.asStateFlow()

    sealed class UiState {
        data class ShowDialogDailyGifs(val dailyCheckInConfig: DailyCheckInConfig) : UiState()
        // remaining is set only for the retry message, where it carries the lock time from
        // rewardWatchManager; other messages leave it null.
        data class ShowTopMessage(val mesResInt: Int, val remaining: Long? = null) : UiState()
        data class ShowDialogCrystalClaimed(val type: RewardType, val coin: Int) : UiState()
        data class ShowDialogFreeRadomStyleClaimed(
            val type: RewardType,
            val style: Style,
            val rewardMultiplier: Int
        ) : UiState()

        data class ShowDialogFreeAnyStyleClaimed(val type: RewardType) : UiState()
        data class ShowRewardAdBenefit(val coinReward: Long) : UiState()
        data class StartCountdownBenefit(val durationMs: Long) : UiState()
        data class ShowRewardAdMission(val mission: MissionEntity) : UiState()
    }

    /**
     * If the string is missing or Gson throws while parsing, rewardsConfig is null, and offers,
     * benefit and the watch flag keep their previous values.
     */
    fun fetchCrystalsRewardsRemoteConfig() = launch {
        val config = RemoteData.getCrystalsConfig()
        val rewardsConfig = try {
            Gson().fromJson(config, CrystalRewardsRemoteConfig::class.java)
        } catch (e: Exception) {
            null
        }
        if (rewardsConfig != null) {
            _offers.value = rewardsConfig.offers
            _benefit.value = rewardsConfig.rewardBenefit

            // Update rewardWatchManager
            rewardWatchManager.setLimit(rewardsConfig.rewardBenefit.freeTimePer1Hour)


            // The limit is set first so that canWatch is judged against this config's hourly
            // count; when watching is locked, the remaining lock time is sent so the screen starts
            // a countdown right after loading.
            val canWatch = rewardWatchManager.canWatch()
            _isCanWatchRewardAd.value = canWatch
            if (!canWatch) {
                //show count down
                _uiState.send(UiState.StartCountdownBenefit(rewardWatchManager.getRemainingLockTime()))
            }

        }
    }

    /**
     * Each call launches its own coroutine, so callers such as claimMissionGif do not wait for the
     * crystals to be added.
     */
    fun addCoin(coin: Long) = launch {
        configRepository.addCoin(coin)
    }


    /**
     * Besides adding the crystals, this reports the crystal-popup event with the current day
     * index, which the repository passes to the callback.
     */
    fun addCoinFromDialogMore(coin: Long) = launch {
        configRepository.addCoin(coin)
        configRepository.getCurrentDayIndexAndTrackEvent { day ->
            CrystalTracking.trackingGetCrystalPopup(
                myApplication,
                day,
                coin
            )
        }
    }

    /**
     * The repository passes the day and amount to the callback for watermark-removal tracking; the
     * lambda's coin shadows the method parameter.
     */
    fun minusCoin(coin: Long) = launch {
        configRepository.minusCoin(coin) { day, coin ->
            CrystalTracking.trackingUseToRemoveWatermark(
                myApplication,
                day,
                coin
            )
        }
    }

    /**
     * Claims the first UNLOCKED day. It returns without any event when there is no config or no
     * unlocked day.
     */
    fun markDayAsClaimed(isDoubleReward: Boolean = false) = launch {
        val config = configRepository.getDailyCheckInConfig() ?: return@launch
        val currentDay = config.days?.firstOrNull { it.status == DailyDayStatus.UNLOCKED }
            ?: return@launch

        // Update day's status
        configRepository.markDayAsClaimed(currentDay.dayIndex)
        // A doubled reward turns 50 crystals into 100, stores two copies of the random style index
        // instead of one, or adds two free-any-style uses instead of one.
        val multiplier = if (isDoubleReward) 2 else 1

        // Apply rewards
        when (currentDay.reward.rewardType) {
            RewardType.CRYSTAL -> {
                // The amount is widened to Long before multiplying, and the dialog gets it back as
                // an Int.
                val finalAmount = currentDay.reward.amount.toLong() * multiplier
                configRepository.addCoin(finalAmount)
                _uiState.send(
                    UiState.ShowDialogCrystalClaimed(
                        currentDay.reward.rewardType,
                        finalAmount.toInt()
                    )
                )
            }

            RewardType.FREE_RANDOM_STYLE -> {
                // Styles from every category are pooled; random() throws on an empty list, so this
                // branch needs at least one style across all categories.
                val categories = categoryRepository.getCategories()
                val styles = mutableListOf<Style>()
                categories.forEach {
                    styles.addAll(it.styles)
                }
                val styleRandom = styles.random()
                // The same index is repeated multiplier times, so a double reward gives two uses
                // of one style, not two different styles.
                val listStyleIndex = IntArray(multiplier) { styleRandom.styleIndex }
                configRepository.setRandomFreeStyleIndices(*listStyleIndex)
                _uiState.send(
                    UiState.ShowDialogFreeRadomStyleClaimed(
                        type = currentDay.reward.rewardType,
                        style = styleRandom,
                        rewardMultiplier = multiplier
                    )
                )
            }

            RewardType.FREE_ANY_STYLE -> {
                configRepository.addFreeAnyStyleUsageCount(multiplier)
                _uiState.send(UiState.ShowDialogFreeAnyStyleClaimed(currentDay.reward.rewardType))
            }
        }
    }

    /**
     * The dialog is sent only when some day is UNLOCKED and the manager allows it. It is marked as
     * shown after the send, which on this channel means after the screen has received the event.
     */
    fun onShowDialogDailyGifsIfNeeded() = launch {
        val config = configRepository.getDailyCheckInConfig() ?: return@launch
        // Comparing with true treats a null days list as having no unlocked day.
        val hasUnlockedGifs = config.days?.any { it.status == DailyDayStatus.UNLOCKED } == true

        if (hasUnlockedGifs && dailyGifsDialogManager.shouldShowDialog()) {
            _uiState.send(UiState.ShowDialogDailyGifs(config))
            dailyGifsDialogManager.markDialogAsShown()
        }
    }

    /**
     * Needs a benefit from the remote config, otherwise it returns. Order: top message, a 500 ms
     * pause, the ad request carrying the crystal amount, then the watch count goes up. The count
     * increases when the ad is requested, not when it finishes.
     */
    fun onShowRewardAdBenefit() = launch {
        val benefit = _benefit.value ?: return@launch
        rewardWatchManager.setLimit(benefit.freeTimePer1Hour)
        if (rewardWatchManager.canWatch()) {
            val crystal = benefit.crystal
            _uiState.send(UiState.ShowTopMessage(R.string.txt_preparing_ads))
            delay(500)
            _uiState.send(UiState.ShowRewardAdBenefit(crystal.toLong()))
            rewardWatchManager.increaseWatchCount()
            configRepository.getCurrentDayIndexAndTrackEvent { day ->
                CrystalTracking.trackingClickRewardCrystal(
                    myApplication,
                    day,
                    crystal
                )
            }

        }
        // Runs whether or not an ad was requested, so the watch just counted can lock further
        // watching and start the countdown.
        val canWatch = rewardWatchManager.canWatch()
        _isCanWatchRewardAd.value = canWatch
        if (!canWatch) {
            //show count down
            _uiState.send(UiState.StartCountdownBenefit(rewardWatchManager.getRemainingLockTime()))
        }
    }

    /**
     * When the screen's countdown ends, the lock is checked again; if it is still locked, a new
     * countdown starts with the fresh remaining time.
     */
    fun onFinishCountdownBenefit() = launch {
        val canWatch = rewardWatchManager.canWatch()
        _isCanWatchRewardAd.value = canWatch
        if (!canWatch) {
            //show count down
            _uiState.send(UiState.StartCountdownBenefit(rewardWatchManager.getRemainingLockTime()))
        }
    }

    /**
     * The remaining lock time fills the minutes parameter of the retry message.
     */
    fun onShowMessageRewardInactive() = launch {
        _uiState.send(
            UiState.ShowTopMessage(
                R.string.txt_try_watch_again_param_minutes,
                rewardWatchManager.getRemainingLockTime()
            )
        )
    }

    /**
     * Mirrors the repository's mission flow and is filled by the first launch in init.
     */
    private val _missions = MutableStateFlow<List<MissionEntity>>(emptyList())
    val missions: StateFlow<List<MissionEntity>> = _missions.asStateFlow()

    /**
     * missionIndex is zero-based and is tracked one-based, so the first mission is reported as 1.
     * The ad path only requests the ad; the claim comes later through
     * claimMissionGifAfterWatchedAd.
     */
    fun handleMissionClaim(item: MissionEntity, isWatchAd: Boolean, missionIndex: Int) = launch {
        if (item.progress < item.requiredCount) {
            _uiState.send(UiState.ShowTopMessage(R.string.txt_complete_missions_to_claim_your_reward))
        } else {
            if (isWatchAd) {
                CrystalTracking.trackingClickDailyMissionRewardX2(myApplication, missionIndex + 1)
                _uiState.send(UiState.ShowRewardAdMission(item))
            } else {
                CrystalTracking.trackingClickDailyMissionReward(myApplication, missionIndex + 1)
                claimMissionGif(item, false)
            }
        }
    }

    fun claimMissionGifAfterWatchedAd(item: MissionEntity) = launch {
        claimMissionGif(item, true)
    }


    /**
     * The ad path pays unlockedCrystal and the plain path pays defaultCrystal; the status change
     * to CLAIMED does not wait for the crystal add.
     */
    private suspend fun claimMissionGif(item: MissionEntity, isWatchAd: Boolean) {
        addCoin((if (isWatchAd) item.unlockedCrystal else item.defaultCrystal).toLong())
        missionsRepository.updateMissionStatus(
            item,
            MissionStatus.CLAIMED
        )
    }


    /**
     * Returns if no mission of this type is in the mirrored list, including before the flow has
     * emitted. Progress is not capped at requiredCount here.
     */
    fun updateProgressMission(type: MissionType) = launch {
        val item = _missions.value.firstOrNull { it.missionType == type } ?: return@launch
        // Every unclaimed CREATE_AI_PHOTO mission advances by one, so photo missions with
        // different required counts progress together. Other types advance only the first match,
        // and only if it is not claimed.
        if (item.missionType == MissionType.CREATE_AI_PHOTO) {
            val list =
                _missions.value.filter { it.missionType == MissionType.CREATE_AI_PHOTO && it.status != MissionStatus.CLAIMED }
            list.forEach {
                val newProgress = it.progress + 1
                missionsRepository.updateProgress(it, newProgress)
            }
        } else {
            if (item.status == MissionStatus.CLAIMED) {
                return@launch
            }
            val newProgress = item.progress + 1
            missionsRepository.updateProgress(item, newProgress)
        }
    }


    init {
        launch {
            // Collecting keeps _missions current for updateProgressMission and for the screen.
            missionsRepository.getAllMissionFlow().collect { list ->
                _missions.value = list
            }
        }
        launch {
            // On a new day, every mission is reset to zero progress and READY status.
            if (!dailyMissionManager.isNewDay()) {
                return@launch
            }
            // New day: reset every mission's progress and make it ready again
            missionsRepository.getAllMission().forEach { mission ->
                val updatedMission = mission.copy(progress = 0, status = MissionStatus.READY)
                missionsRepository.updateMission(updatedMission)
                // Called once for each mission inside the loop; with an empty mission list it is
                // never called.
                dailyMissionManager.updateLastDateUpdate()
            }
        }
    }

}
