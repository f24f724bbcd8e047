/*
 * Shown when the user comes back to the app: a short welcome-back screen (activity_welcome_back,
 * or the layout set with AdsManager.setWelcomeBackLayout), then the app-open ad, then it finishes.
 */
package com.cyrivia.ads.open

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.base.BaseActivity
import com.cyrivia.ads.databinding.ActivityWelcomeBackBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeBackActivity : BaseActivity() {

    override fun isUseNoInternetDialog(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = AdsManager.welcomeBackLayoutId
        if (layoutId != null) {
            setContentView(layoutId)
        } else {
            setContentView(ActivityWelcomeBackBinding.inflate(layoutInflater).root)
        }
        lifecycleScope.launch {
            delay(SHOW_AD_DELAY_MS)
            val appOpenManager = AdsManager.appOpenManager
            if (appOpenManager == null) {
                finish()
                return@launch
            }
            appOpenManager.showAdIfAvailable(this@WelcomeBackActivity, object : AppOpenManager.OpenAdsListener {
                override fun dismissAds() {
                    finish()
                }
            })
        }
    }

    companion object {
        private const val SHOW_AD_DELAY_MS = 1000L
    }
}
