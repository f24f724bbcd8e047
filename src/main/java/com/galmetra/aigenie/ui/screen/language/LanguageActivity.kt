/*
 * Shows a selectable list of languages, saves the chosen one through LanguageViewmodel, then moves
 * on to the intro or main screen. The view model's uiState fills the list, and its uiEvent stream
 * drives the rest. An item click calls selectLanguage and shows the tick button. A tick click
 * calls saveLanguage, and the resulting SaveLanguage event starts navigation. A native ad is
 * loaded into one layout at start and may be reloaded with a second config after a pick.
 */
package com.galmetra.aigenie.ui.screen.language

import android.content.Intent
import androidx.activity.viewModels
import com.galmetra.aigenie.ads.loadNativeMedium
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.databinding.ActivityLanguageBinding
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.LanguageAdapter
import com.galmetra.aigenie.ui.base.BaseViewModel
import com.galmetra.aigenie.ui.screen.intro.IntroActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.cyrivia.ads.utils.SharePref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity :
    Hilt_LanguageActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {
    /**
     * One adapter instance is used by both initView, which attaches it to the list, and
     * handleEvent, which registers its click listener.
     */
    private val mItemLanguageAdapter by lazy { LanguageAdapter() }
    private val languageViewmodel by viewModels<LanguageViewmodel>()
    override fun observerViewModels() {
        observeWithLifeCycle(this, languageViewmodel.uiState) { uiState ->
            if (uiState is BaseViewModel.UiState.Loading) {
                // Only Loading and Success are handled; any other state leaves the list as it is.
                binding.srvLanguage.showLoading(true)
            } else if (uiState is BaseViewModel.UiState.Success) {
                binding.srvLanguage.updateItems(uiState.data)
            }
        }

        observeWithLifeCycle(this, languageViewmodel.uiEvent) { uiEvent ->
            when (uiEvent) {
                is LanguageViewmodel.LanguageUIEvent.SaveLanguage -> {
                    gotoNextScreen()
                }

                is LanguageViewmodel.LanguageUIEvent.SelectLanguage -> {
                    // The click handler also shows the button directly, so it appears before this
                    // event arrives.
                    binding.btnTickLanguage.beVisible()
                }
            }
        }
    }

    override fun initView() {
        val srvLanguage = binding.srvLanguage
        // A missing extra reads as false, so firstShowRecommend is true unless a caller passes
        // true.
        val isFormInApp = intent.getBooleanExtra("FORM_IN_APP", false)
        mItemLanguageAdapter.firstShowRecommend = !isFormInApp
        srvLanguage.initAdapter(mItemLanguageAdapter)
        // Without an animator, list updates are drawn without item change animations.
        srvLanguage.recyclerView.itemAnimator = null
        loadAds()
    }

    /**
     * True (the default) loads languageNativeConfig, false loads languageNative2Config, and both
     * fill the same ad layout.
     */
    private fun loadAds(isLoadAdsOne: Boolean = true) {
        if (isLoadAdsOne) {
            loadNativeMedium(NativeAdsManager.languageNativeConfig, binding.layoutAdsMedium)
        } else {
            loadNativeMedium(NativeAdsManager.languageNative2Config, binding.layoutAdsMedium)
        }
    }

    override fun handleEvent() {
        mItemLanguageAdapter.setOnItemClickListener { data, position ->
            languageViewmodel.selectLanguage(data)
            binding.btnTickLanguage.beVisible()
            // Unless that flag is set, every item click reloads the ad with the second config, so
            // three picks mean three reloads.
            if (!Constants.isLoadOneNativeLanguage) loadAds(false)
        }

        binding.btnTickLanguage.setOnSingleClickListener {
            languageViewmodel.saveLanguage()
            // This runs right after the save request, while navigation waits for the view model's
            // SaveLanguage event.
            SharePref.isSetLanguage(this)
        }
    }


    private fun gotoNextScreen() {
        val nextActivity = if (FirstOpenSharePre.isOpenedIntro) MainActivity::class.java
        else IntroActivity::class.java

        startActivity(Intent(this, nextActivity).apply {
            // CLEAR_TASK with NEW_TASK starts the next screen in a cleared task, so Back cannot
            // return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

}
