/*
 * Runs the launch sequence. initData loads remote config through AdsManager, then shows the
 * update-version dialog, then the splash ads, and after that goToNextScreen opens the first
 * unfinished onboarding step. Meanwhile initView animates the logo and titles, and a back press
 * closes the whole task. Both the open-ads dismiss callback and onAdDismissed call goToNextScreen,
 * and the isNextScreen flag lets only the first of these calls navigate.
 */
package com.galmetra.aigenie.ui.screen.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import androidx.activity.addCallback
import com.galmetra.aigenie.BuildConfig
import com.galmetra.aigenie.databinding.ActivitySplashBinding
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.intro.IntroActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.FeatureUsageTracker
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.galmetra.aigenie.util.RemoteConfigManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.extensions.showUpdateVersionDialog
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.open.AppOpenManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate),
    AdsListener {
    /**
     * One-shot guard that stays true until the first navigation.
     */
    private var isNextScreen = true
    override fun initData() {
        AdsManager.isUserOutApp = false
        // Nested callbacks fix the order: config loaded, then the update dialog, then the splash
        // ads.
        loadDataRemoteConfig {
            showUpdateVersionDialog(this, BuildConfig.VERSION_CODE) {
                showSplashAds()
            }
        }
        // This call sits outside the callbacks, so it does not wait for the config result.
        FeatureUsageTracker.reset()
    }

    override fun initView() {
        // post waits for layout so that y holds the laid-out position. The logo jumps to y 0,
        // slides back down while fading in over 1000 ms, and then both titles fade in over 500 ms.
        binding.ivLogoApp.post {
            val currentY = binding.ivLogoApp.y
            binding.ivLogoApp.y = 0f
            binding.ivLogoApp.animate()
                .alpha(1f)
                .y(currentY)
                .setDuration(1000)
                .withEndAction {
                    binding.tvTitle.animate()
                        .alpha(1f)
                        .setDuration(500)
                        .start()
                    binding.tvTitle2.animate()
                        .alpha(1f)
                        .setDuration(500)
                        .start()
                }
                .start()
        }
    }

    override fun handleEvent() {
        // A back press finishes this activity and everything under it in the task instead of going
        // back.
        onBackPressedDispatcher.addCallback {
            finishAffinity()
        }
    }


    private fun goToNextScreen() {
        if (!isNextScreen) return
        isNextScreen = false
        // Checks run in order and the first unfinished step wins. For example, with the language
        // set, the intro opened and the welcome not opened, isShowCategoryActivity true gives
        // CategoryActivity and false gives MainActivity.
        val classToNavigate = when {
            !FirstOpenSharePre.isSetLanguage -> LanguageActivity::class.java
            !FirstOpenSharePre.isOpenedIntro -> IntroActivity::class.java
            !FirstOpenSharePre.isOpenedWelcome && Constants.isShowCategoryActivity -> CategoryActivity::class.java
            else -> MainActivity::class.java
        }

        // CLEAR_TASK together with NEW_TASK empties the task, so back from the next screen cannot
        // return to the splash.
        startActivity(Intent(this, classToNavigate).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun loadDataRemoteConfig(onDone: () -> Unit = {}) {
        AdsManager.loadDataAndShowAds(
            activity = this,
            onLoadRemoteConfig = { onResult ->
                RemoteConfigManager.fetchAndActivateFirebaseRemoteConfig(
                    this,
                    onResult
                )
            },
            onShowAds = {
                Log.d(
                    "44444444444444",
                    "loadDataRemoteConfig: " + " //// " + AdsManager.adsConfig?.splashAds?.isShow + " ///" + BillingHelper.isUpgraded
                )
                onDone()
            },
            "hzchzp",
            isOffAds = false
        )
    }


    private fun showSplashAds() {
        AdsManager.showSplashAds(
            activity = this,
            adsListener = this,
            openAdsListener = object : AppOpenManager.OpenAdsListener {
                override fun dismissAds() {
                    goToNextScreen()
                }

            }
        )
    }


    /**
     * Left empty, so waiting for ads triggers nothing here.
     */
    override fun onWaitAds() {

    }

    /**
     * Second route to navigation; the isNextScreen guard stops a double start.
     */
    override fun onAdDismissed() {
        goToNextScreen()
    }
}
