/*
 * Runs the crystals screen, where the user earns or buys crystals: it shows the coin balance,
 * three special-offer packs sold through BillingHelper, a reward-ad button with a cooldown
 * countdown, and a mission list. Each CrystalsConfigViewModel flow observed in observerViewModels
 * drives one part of the UI. User actions go back into the view model, which replies through
 * uiState events such as asking for a reward ad before it grants coins. An offer click stores its
 * product id in mSubIdSelected, launchBillingSub starts the billing flow, and
 * onPurchaseAcknowledged turns the acknowledged product into crystals. hasAnyAction records
 * whether the user did anything, and onDestroy reports it.
 */
package com.galmetra.aigenie.ui.screen.coin

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.crystals.MissionEntity
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.databinding.ActivityCoinBinding
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.extension.showTopMessage
import com.galmetra.aigenie.extension.startCountdown
import com.galmetra.aigenie.ui.adapter.MissionAdapter
import com.galmetra.aigenie.ui.dialog.coin.DialogMoreCrystals
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.TimeUtils
import com.galmetra.aigenie.util.crystals.CountDownSpecialOffer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.cyrivia.ads.billing.BillingClientListener
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoinActivity : Hilt_CoinActivity<ActivityCoinBinding>(ActivityCoinBinding::inflate) {
    /**
     * Set to true by a mission claim, a reward-button tap or an acknowledged purchase, and read
     * only in onDestroy to track a screen closed with no action.
     */
    private var hasAnyAction: Boolean = false
    /**
     * Product id that launchBillingSub looks up; each offer click overwrites it just before
     * launching, so the default only matters if launchBillingSub ran without a click.
     */
    private var mSubIdSelected: String = "ai_photo_item_buy_coin_offer_1"

    /**
     * Lazy, so the adapter is built on first use; its claim callback routes through
     * handleMissionClaim so every claim also counts as an action.
     */
    private val missionAdapter by lazy {
        MissionAdapter(
            onClaimClickListener = { mission, isWatchAd, missionIndex ->
                handleMissionClaim(mission, isWatchAd, missionIndex)
            })
    }
    private val crystalsConfigViewModel by viewModels<CrystalsConfigViewModel>()
    /**
     * Started by startCountDownOffer and stopped in onDestroy.
     */
    private val countDownOffer by lazy { CountDownSpecialOffer(this) }

    /**
     * An intent without the extra gives false; the value decides whether the dialog opens on entry
     * and how back behaves.
     */
    private val fromFeature by lazy {
        intent?.getBooleanExtra("FROM_FEATURE", false) ?: false
    }

    override fun observerViewModels() {
        observeWithLifeCycle(this, crystalsConfigViewModel.coinFlow) { coin ->
            binding.btnCoin.setCoinQuantity(coin.toInt(), false)
        }
        // Offers map to the three views by position; offers beyond three are ignored, and with
        // fewer offers the remaining views keep whatever quantity they already had.
        observeWithLifeCycle(this, crystalsConfigViewModel.offers) { offers ->
            listOf(binding.specialOffer1, binding.specialOffer2, binding.specialOffer3).forEachIndexed { index, specialOfferView ->
                offers.getOrNull(index)?.let { offer ->
                    specialOfferView.setQuantity(offer.crystals, offer.crystalDiscount)
                }
            }
        }
        observeWithLifeCycle(this, crystalsConfigViewModel.benefit) { benefit ->
            benefit?.let { binding.btnReward.setCoin(it.crystal) }
        }
        // One-off events from the view model; any state not listed here is ignored.
        observeWithLifeCycle(this, crystalsConfigViewModel.uiState) { state ->
            when (state) {
                is CrystalsConfigViewModel.UiState.StartCountdownBenefit -> {
                    binding.tvCountdownBenefit.startCountdown(state.durationMs) {
                        crystalsConfigViewModel.onFinishCountdownBenefit()
                    }
                }
                is CrystalsConfigViewModel.UiState.ShowTopMessage -> {
                    // With a remaining time, it is formatted and passed as the string argument;
                    // otherwise the resource is shown without arguments.
                    val messages = state.remaining?.let {
                        getString(state.mesResInt, TimeUtils.formatRemaining(this, it))
                    } ?: getString(state.mesResInt)
                    binding.toolbar.showTopMessage(messages, lifecycleScope)
                }

                is CrystalsConfigViewModel.UiState.ShowRewardAdBenefit -> {
                    // Coins are granted only from the callback that runs after the ad.
                    showRewardAds {
                        crystalsConfigViewModel.addCoin(state.coinReward)
                    }
                }

                is CrystalsConfigViewModel.UiState.ShowRewardAdMission -> {
                    showRewardAds {
                        crystalsConfigViewModel.claimMissionGifAfterWatchedAd(state.mission)
                    }
                }
                else -> {}
            }
        }
        // The reward button and its cooldown label are mutually exclusive: while an ad can be
        // watched, the countdown is hidden.
        observeWithLifeCycle(this, crystalsConfigViewModel.isCanWatchRewardAd) { isCanWatchRewardAd ->
            binding.btnReward.setActive(isCanWatchRewardAd)
            binding.tvCountdownBenefit.isVisible = !isCanWatchRewardAd
        }
        observeWithLifeCycle(this, crystalsConfigViewModel.missions) { missions ->
            missionAdapter.submitList(missions)
        }
    }

    override fun initControl() {
        setupBillingClient()
        startCountDownOffer()
    }

    private fun startCountDownOffer() {
        // The label becomes visible on the first tick; for example 1, 5 and 9 render as
        // "01:05:09".
        countDownOffer.start(onTick = { hours, minutes, seconds ->
            binding.tvCountdownOffer.apply {
                beVisible()
                text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        })
    }

    private fun setupBillingClient() {
        // setPrice waits for onClientAllReadyConnected, because it reads
        // BillingHelper.allProductPrices, which the other callbacks do not touch.
        BillingHelper.setBillingClientListener(object : BillingClientListener {
            override fun onClientReady() {}

            override fun onPurchasesUpdated() {}

            override fun onClientAllReadyConnected() {
                setPrice()
            }

            override fun onClientInitError() {}

        }).setBillingEventListener(object : BillingEventListener {
            override fun onProductsPurchased(purchases: List<Purchase>) {}

            // Coins are granted only when offerQuantity is present; the pack size is read from the
            // offer view, so a pack showing 500 bought with quantity 2 adds 1000. An unknown
            // product gives 0 coins and index 0, which are still tracked and added.
            override fun onPurchaseAcknowledged(purchase: Purchase, offerQuantity: Int?) {
                offerQuantity?.let {
                    hasAnyAction = true
                    // Crystals granted for the purchased offer, and its index for tracking
                    val (coinReward, offerIndexPurchased) = when (purchase.products.firstOrNull()) {
                        "ai_photo_item_buy_coin_offer_1" -> binding.specialOffer1.getCoin().times(offerQuantity) to 1
                        "ai_photo_item_buy_coin_offer_2" -> binding.specialOffer2.getCoin().times(offerQuantity) to 2
                        "ai_photo_item_buy_coin_offer_3" -> binding.specialOffer3.getCoin().times(offerQuantity) to 3
                        else -> 0 to 0
                    }
                    CrystalTracking.trackingIapCrystal(this@CoinActivity, offerIndexPurchased)
                    crystalsConfigViewModel.addCoin(coinReward.toLong())
                }
            }

            override fun onPurchaseConsumed(purchase: Purchase) {}

            override fun onBillingError(error: ErrorType) {}

        }).initialize(this)
    }

    /**
     * Price entries for other product ids are ignored, and an offer with no matching entry keeps
     * the price already on its view.
     */
    private fun setPrice() {
        BillingHelper.allProductPrices.forEach {
            when (it.subsKey) {
                "ai_photo_item_buy_coin_offer_1" -> {
                    binding.specialOffer1.setPrice(it.price)
                }
                "ai_photo_item_buy_coin_offer_2" -> {
                    binding.specialOffer2.setPrice(it.price)
                }
                "ai_photo_item_buy_coin_offer_3" -> {
                    binding.specialOffer3.setPrice(it.price)
                }
            }
        }
    }

    override fun initData() {
        // Loads the crystal reward configuration that feeds the observed flows.
        crystalsConfigViewModel.fetchCrystalsRewardsRemoteConfig()
    }

    override fun initView() {
        showMoreCrystalsDialogIfNeeded()
        setUpSpecialOffers()
        iniMissionRecyclerView()
    }

    /**
     * When opened from a feature, the dialog appears 300 ms after the view is set up, from a
     * coroutine tied to the activity lifecycle.
     */
    private fun showMoreCrystalsDialogIfNeeded() {
        if (fromFeature) {
            lifecycleScope.launch {
                delay(300)
                showMoreCrystalsDialog()
            }
        }
    }

    private fun iniMissionRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvMission.apply {
            this.layoutManager = layoutManager
            adapter = missionAdapter
        }
    }

    /**
     * All three packs share the same bonus label and differ only in their icons.
     */
    private fun setUpSpecialOffers() {
        binding.specialOffer1.apply {
            setBonus(context.getString(R.string.txt_200_percent))
            setOfferIcon(R.drawable.ic_gems_2)
        }
        binding.specialOffer2.apply {
            setBonus(context.getString(R.string.txt_200_percent))
            setOfferIcon(R.drawable.ic_gems_offer_2)
        }
        binding.specialOffer3.apply {
            setBonus(context.getString(R.string.txt_200_percent))
            setOfferIcon(R.drawable.ic_gems_offer_3)
        }
    }

    override fun handleEvent() {
        // Back either finishes at once when opened from a feature, or shows the more-crystals
        // dialog, whose dismissal then finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromFeature) {
                    finish()
                } else {
                    showMoreCrystalsDialog()
                }
            }
        })
        // The toolbar back button goes through the dispatcher, so it follows the same rule as the
        // system back gesture.
        binding.btnBack.setOnClickListener { this.onBackPressedDispatcher.onBackPressed() }
        binding.specialOffer1.setOnSingleClickListener {
            mSubIdSelected = "ai_photo_item_buy_coin_offer_1"
            launchBillingSub()
        }
        binding.specialOffer2.setOnSingleClickListener {
            mSubIdSelected = "ai_photo_item_buy_coin_offer_2"
            launchBillingSub()
        }
        binding.specialOffer3.setOnSingleClickListener {
            mSubIdSelected = "ai_photo_item_buy_coin_offer_3"
            launchBillingSub()
        }
        binding.btnReward.setOnClickListener {
            hasAnyAction = true
            crystalsConfigViewModel.onShowRewardAdBenefit()
        }
        // Taps on the overlay of the inactive button only show an explanatory message and do not
        // count as an action.
        binding.btnReward.setViewOverlayClick {
            crystalsConfigViewModel.onShowMessageRewardInactive()
        }
    }

    /**
     * The dialog's action grants RemoteData.moreCrystalsCost only after a reward ad is
     * watched. Dismissing it finishes the activity after 300 ms, but only when not opened from a
     * feature, because that path already showed the dialog on entry.
     */
    private fun showMoreCrystalsDialog() {
        CrystalTracking.trackingShowPopupMoreCrystals(this)
        DialogMoreCrystals(
            this, onShowRewardAds = {
                showRewardAds {
                    crystalsConfigViewModel.addCoinFromDialogMore(RemoteData.moreCrystalsCost)
                }
            }, onClose = {
                if (fromFeature.not()) {
                    lifecycleScope.launch {
                        delay(300)
                        finish()
                    }
                }
            }
        ).showDialog()
    }

    /**
     * Takes the first price entry whose key matches the selection. INAPP products are bought
     * directly, and other types subscribe with the offer key unless that key is the literal text
     * "null". If no entry matches, for example before prices have loaded, the loop falls through
     * to the failure message.
     */
    private fun launchBillingSub() {
        BillingHelper.allProductPrices.forEach {
            if (it.subsKey == mSubIdSelected) {
                if (it.type == BillingClient.ProductType.INAPP) {
                    BillingHelper.buyInApp(this, it.subsKey)
                    // Each branch returns, so the failure message below runs only when nothing
                    // matched.
                    return
                } else {
                    if (it.productOfferKey != "null") {
                        BillingHelper
                            .subscribe(this, it.productBasePlanKey, it.productOfferKey)
                        return
                    } else {
                        BillingHelper.subscribe(this, it.productBasePlanKey)
                        return
                    }
                }
            }
        }
        showMessage(getString(R.string.text_launch_billing_sub_failed))
    }

    private fun handleMissionClaim(
        mission: MissionEntity,
        isWatchAd: Boolean,
        missionIndex: Int,
    ) {
        // The view model decides between an immediate claim and a reward ad, which comes back as
        // ShowRewardAdMission.
        crystalsConfigViewModel.handleMissionClaim(mission, isWatchAd, missionIndex)
        hasAnyAction = true
    }

    override fun onDestroy() {
        // Tracking runs before the countdown stops and before super.onDestroy.
        if (!hasAnyAction)
            CrystalTracking.trackingCrystalScreenClosedNoAction(this)
        countDownOffer.stop()
        super.onDestroy()
    }
}
