/*
 * Hosts the app's main screen: a swipe-disabled pager of tabs driven by a bottom menu, a toolbar
 * with coin and premium buttons, and a native ad slot. State from a shared CrystalsConfigViewModel
 * comes in through two observers, one updating the toolbar coin count and one turning UI states
 * into gift dialogs. Menu selections, incoming intents and switchTab all end in navigateScreen,
 * which moves the pager and hides the toolbar buttons on page 2. Holding the premium button for
 * four seconds, instead of tapping it, opens a testing dialog that can add coins through the same
 * view model.
 */
package com.galmetra.aigenie.ui.screen.main.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.ActivityMainBinding
import com.galmetra.aigenie.extension.gotoCoinScreen
import com.galmetra.aigenie.extension.gotoPreviewStyleScreen
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.startAnimation
import com.galmetra.aigenie.ui.adapter.main.MainViewPagerAdapter
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.dialog.coin.DialogClaimGift
import com.galmetra.aigenie.ui.dialog.coin.DialogDailyGift
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel.UiState
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.PremiumTestingManager
import com.cyrivia.ads.nativead.NativeAdManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Scoped to this activity by viewModels(), so the observers, the daily gift callbacks and the
     * testing dialog all act on one instance.
     */
    private val crystalsConfigViewModel: CrystalsConfigViewModel by viewModels()
    
    /**
     * Set by the runnable when the long hold completes and reset on each new press; the touch
     * listener reads it to decide whether to consume the release.
     */
    private var isPremiumTestingTriggered = false
    private val premiumTestingRunnable = Runnable {
        isPremiumTestingTriggered = true
        showPremiumTestingDialog()
    }

    override fun observerViewModels() {
        observeWithLifeCycle(this, crystalsConfigViewModel.coinFlow) { data ->
            binding.toolbar.btnCoin.setCoinQuantity(data.toInt())
        }
        // Only the four gift states are handled here; any other state falls into the empty else
        // branch.
        observeWithLifeCycle(this, crystalsConfigViewModel.uiState) { state ->
            when(state) {
                is UiState.ShowDialogCrystalClaimed -> {
                    DialogClaimGift(this, state.type, state.coin).showDialog()
                }

                is UiState.ShowDialogFreeRadomStyleClaimed -> {
                    // No coin amount is passed here; the dialog gets the style's name, image and
                    // reward multiplier, and a callback that opens the style preview.
                    DialogClaimGift(this,
                        state.type,
                        null,
                        state.style.name,
                        state.style.generatedImage,
                        state.rewardMultiplier,
                        { gotoPreviewStyleScreen(state.style, false) }).showDialog()
                }

                is UiState.ShowDialogFreeAnyStyleClaimed -> {
                    DialogClaimGift(this, state.type).showDialog()
                }
                is UiState.ShowDialogDailyGifs -> {
                    // The first callback marks the day claimed directly; the second passes
                    // showRewardAds a block that marks it claimed with true.
                    DialogDailyGift(this, state.dailyCheckInConfig, { crystalsConfigViewModel.markDayAsClaimed() },  { showRewardAds { crystalsConfigViewModel.markDayAsClaimed(true) } }).showDialog()
                }
                // The other states belong to the crystals screen.
                else -> {}
            }
        }
    }

    override fun initView() {
        // Clears any window-insets listener on the bottom menu so it does not apply insets to
        // itself.
        binding.bnvMenu.setOnApplyWindowInsetsListener(null)
        initToolbar()
        initViewPagerMain()
        loadAds()
        crystalsConfigViewModel.onShowDialogDailyGifsIfNeeded()
    }

    private fun initToolbar() {
        binding.toolbar.layoutBtnPremium.startAnimation(R.anim.anim_button_premium)
    }

    private fun loadAds() {
        NativeAdManager.loadNativeAds(binding.layoutNative, "ai_photo_native_home")
    }

    private fun initViewPagerMain() {
        val adapter = MainViewPagerAdapter(this)

        binding.vpMain.apply {
            this.adapter = adapter
            // Keeps every other page alive off screen; with three pages the limit is 2.
            offscreenPageLimit = adapter.itemCount - 1
            // Swiping is off, so pages change only through navigateScreen.
            isUserInputEnabled = false
        }
    }

    override fun handleEvent() {
        binding.toolbar.btnPremium.setOnSingleClickListener {
            CrystalTracking.trackingIapPremium(this, "home")
            gotoPremiumActivity()
        }

        setupPremiumTestingTrigger()

        binding.toolbar.btnCoin.setOnSingleClickListener {
            CrystalTracking.trackingClickCrystal(this, "btn_crystal_home")
            gotoCoinScreen()
        }

        // Menu items map to page indices, and any item other than the first two maps to page 2;
        // returning true keeps the item shown as selected.
        binding.bnvMenu.setOnItemSelectedListener { item ->
            val position = when (item.itemId) {
                R.id.nav_ai_art -> 0
                R.id.nav_enhance -> 1
                else -> 2
            }
            navigateScreen(position)
            true
        }
    }

    // Holding the premium button for 4 seconds opens the premium testing dialog;
    // the release that follows is consumed so the normal click does not fire.
    private fun setupPremiumTestingTrigger() {
        binding.toolbar.btnPremium.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    isPremiumTestingTriggered = false
                    // If the finger is still down after 4000 ms, the runnable sets the flag and
                    // opens the dialog.
                    v.postDelayed(premiumTestingRunnable, 4000)
                }
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    // Lifting or cancelling earlier removes the pending runnable, so a normal tap
                    // never reaches the dialog.
                    v.removeCallbacks(premiumTestingRunnable)
                }
            }
            if (isPremiumTestingTriggered && event.actionMasked == android.view.MotionEvent.ACTION_UP) {
                true
            } else {
                false
            }
        }
    }

    private fun showPremiumTestingDialog() {
        PremiumTestingManager.showPremiumTestingDialog(this) {
            // The dialog's callback adds 999999 coins through the view model.
            crystalsConfigViewModel.addCoin(999999L)
        }
    }

    private fun navigateScreen(position: Int) {
        binding.vpMain.setCurrentItem(position)

        // Page 2 is the only page without the coin and premium buttons; both come back on any
        // other page.
        val shouldHideButton = (position == 2)

        binding.toolbar.btnCoin.isVisible = !shouldHideButton
        binding.toolbar.btnPremium.isVisible = !shouldHideButton
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see these extras.
        setIntent(intent)
        // A missing TARGET_PAGE means page 0; values other than 0 and 1 select the settings item.
        val targetPage = intent.getIntExtra("TARGET_PAGE", 0)
        val itemId = when (targetPage) {
            0 -> R.id.nav_ai_art
            1 -> R.id.nav_enhance
            else -> R.id.nav_settings
        }
        // Setting selectedItemId can also run the menu listener, so navigateScreen may run twice
        // for one intent.
        binding.bnvMenu.selectedItemId = itemId
        navigateScreen(targetPage)
    }

    /**
     * Public entry that selects the second tab, updating both the menu and the pager.
     */
    fun switchTab(){
        binding.bnvMenu.selectedItemId = R.id.nav_enhance
        navigateScreen(1)
    }

    override fun onPause() {
        // The flag is cleared before super.onPause whenever this screen pauses.
        Constants.isOffAdsFirstOpen = false
        super.onPause()
    }

}
