/*
 * Runs the app's ad startup and holds the ad state the rest of the app shares. loadDataAndShowAds
 * drives the sequence on an IO coroutine. It waits for the caller's remote-config load, then
 * checks billing and, when ads are allowed, gathers consent. Next it initializes the Mobile Ads
 * SDK and preloads the configured splash, interstitial, open and rewarded units, and finally calls
 * onShowAds on the main thread. The splash wait ends through finishLoadAdsDeferred or an optional
 * timeout. showSplashAds and showWelcomeBackScreen then read adsConfig, appOpenManager and the
 * timing fields this sequence sets.
 */
package com.cyrivia.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.extensions.isTrue
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.interfaces.OnIntersContentCallback
import com.cyrivia.ads.interstitial.InterstitialAdPreLoaderManager
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.model.AdsConfig
import com.cyrivia.ads.model.Version
import com.cyrivia.ads.open.AppOpenManager
import com.cyrivia.ads.open.WelcomeBackActivity
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.ads.rewardinterstitial.RewardInterstitialAdsManager
import com.cyrivia.ads.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object AdsManager {
    /**
     * Parsed from the "update_version" remote key by loadAdsRemoteConfig; null when parsing
     * throws.
     */
    internal var version: Version? = null
    /**
     * Parsed from the "ads_config" remote key; when null, loadDataAndShowAds skips the splash
     * wait, initAds loads nothing, and showSplashAds dismisses at once.
     */
    var adsConfig: AdsConfig? = null
    /**
     * Created anew on each initAds run and cleared by resetVariablesValue, so it stays null for
     * upgraded users and when consent is refused.
     */
    internal var appOpenManager: AppOpenManager? = null
    internal var IsReadyShowOpenAds = false
    internal var welcomeBackLayoutId: Int? = null
    private var welcomeBackActivity: Class<*>? = null

    /**
     * isShowOpenAds subtracts this from the current time in seconds, so it is read as epoch
     * seconds.
     */
    internal var LastTimeShowAds: Long = 0
    var currentAdClickEventCount: Int = 0
    /**
     * Guards initAds against running twice, since requestConsentForm can reach it from both the
     * consent callback and its direct canRequestAds check; a new instance is installed on each
     * reset.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    var isUserOutApp = false

    /**
     * Released once no more startup work should hold the splash; loadDataAndShowAds awaits it, and
     * it is replaced with a fresh instance on each reset.
     */
    internal var finishLoadAdsDeferred = CompletableDeferred<Unit>()

    /**
     * When set, it replaces the built-in interstitial preloading and receives
     * finishLoadAdsDeferred, so it takes on the job of releasing the splash wait.
     */
    private var onCustomLoadInters: ((CompletableDeferred<Unit>) -> Unit)? = null
    private var onCustomLoadSplashAds: (() -> Unit)? = null

    // Debug mode, it will disable all ads
    internal var isDebugMode = false
    /**
     * Set from loadDataAndShowAds on each run.
     */
    internal var isTestAds = false
    private var adjustEventToken = "YOUR_ADJUST_EVENT_TOKEN"

    /**
     * Added to the consent debug settings built in requestConsentForm; set through
     * setTestDeviceHashedId.
     */
    private var testDeviceId = "YOUR_TEST_DEVICE_HASHED_ID"

    var isSplashLive = true

    /**
     * Runs on IO because it awaits billing setup. It hops to Main for the consent flow, which
     * takes the Activity.
     */
    private suspend fun checkBilling(context: Activity) {
        withContext(Dispatchers.IO) {
            if (!BillingHelper.isUseBilling()) {
                withContext(Dispatchers.Main) { requestConsentForm(context) }
                return@withContext
            }
            val initiateDeferred = CompletableDeferred<Unit>()
            BillingHelper.initialize(context.applicationContext, initiateDeferred)
            initiateDeferred.await()
            // An upgraded user skips consent and ad loading, so the deferred is completed here to
            // let the splash continue at once.
            if (!BillingHelper.isUpgraded) {
                withContext(Dispatchers.Main) { requestConsentForm(context) }
            } else {
                finishLoadAdsDeferred.complete(Unit)
            }
        }
    }

    private fun initAds(context: Activity) {
        // getAndSet returns the old value, so only the first caller after a reset gets past this
        // line.
        if (isMobileAdsInitializeCalled.getAndSet(true)) return
        CoroutineScope(Dispatchers.IO).launch {
            // Initialize the Google Mobile Ads SDK on a background thread.
            val appId = adsConfig?.appId ?: context.getString(R.string.app_name_app_id)
            Log.d("InterstitialAdsManager", "initAds: $appId")
            // The completion callback only logs each adapter's status; the loading below runs as
            // soon as initialize returns and does not wait for that callback.
            MobileAds.initialize(
                context,
                InitializationConfig.Builder(appId).setNativeValidatorDisabled().build(),
            ) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                    Log.d(
                        "8888888888",
                        String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,
                            status!!.description,
                            status.latency
                        )
                    )
                }
            }

            adsConfig?.let { config ->
                onCustomLoadSplashAds?.invoke()


                if (onCustomLoadInters == null) {
                    // A splash that does not use open ads shows an interstitial, so that unit is
                    // preloaded here: unitId1 when non-empty, otherwise unitId.
                    if (!config.splashAds.isUseOpen) {
                        // show inter ads splash, requires to preload inter ads
                        val interAdsSplashId = when {
                            config.splashAds.unitId1
                                .isNotEmpty() -> config.splashAds.unitId1

                            else -> config.splashAds.unitId
                        }
                        // isUsePreloadAPI picks between the preloader API and the classic
                        // interstitial manager; showSplashAds makes the same choice, so load and
                        // show stay on one path.
                        if (config.interAds.isUsePreloadAPI.isTrue()) {
                            InterstitialAdPreLoaderManager.loadAds(context, interAdsSplashId)
                        } else InterstitialAdsManager.loadAds(context, interAdsSplashId)
                    } else if (config.interAds.preLoaded) {
                        // preload inter ads to show when user out app !
                        if (config.interAds.isUsePreloadAPI.isTrue()) {
                            InterstitialAdPreLoaderManager.loadAds(
                                context,
                                intersId = config.interAds.unitId
                            )
                        } else
                            InterstitialAdsManager.loadAds(context, intersId = config.interAds.unitId)
                    }
                } else {
                    onCustomLoadInters?.invoke(finishLoadAdsDeferred)
                }

                appOpenManager = AppOpenManager(context.application)

                if (config.splashAds.isUseOpen) {
                    // show open ads splash, requires to preload open ads
                    val openAdsSplashId = adsConfig?.splashAds?.unitId1.toString()
                        .ifEmpty { adsConfig?.splashAds?.unitId.toString() }
                    // preload open ads to show splash
                    appOpenManager?.fetchAd(adUnit = openAdsSplashId)
                }

                if (config.openAds.preLoaded) {
                    // preload open ads to show when user out app !
                    appOpenManager?.fetchAd()
                }

                val rewardedAds = config.rewardedAds
                // Loads the default rewarded unit plus one unit per configured position.
                if (rewardedAds?.preLoaded == true) {
                    RewardAdsManager.loadAds(context)
                    rewardedAds.positions.forEach { position ->
                        RewardAdsManager.loadCustomAds(
                            context,
                            unitName = position.unitName,
                        )
                    }
                }

                val rewardedIntersAds = config.rewardedIntersAds
                if (rewardedIntersAds?.preLoaded == true) {
                    RewardInterstitialAdsManager.loadAds(context.applicationContext)
                }
            }
            // Runs whether or not adsConfig is present.
            Utils.setTrackEventByAdjust(adjustEventToken)
        }
    }

    /**
     * True when enough seconds have passed since LastTimeShowAds; the interval defaults to 15 when
     * no config is loaded. Example: now 1000 s, last 990 s and no config gives 10 >= 15, which is
     * false.
     */
    private fun isShowOpenAds(): Boolean =
        ((System.currentTimeMillis() / 1000) - LastTimeShowAds) >= (adsConfig?.openAds?.interval
            ?: 15)

    private fun requestConsentForm(activity: Activity) {
        val debugSettings =
            ConsentDebugSettings.Builder(activity.applicationContext)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(
                    testDeviceId
                )
                .build()

        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
        // Both callbacks end in either initAds or completing the deferred, so the splash wait is
        // released when consent fails or is refused.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    Log.w(
                        "AdsManager",
                        String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )

                    if (consentInformation.canRequestAds()) {
                        initAds(activity)
                    } else {
                        // Without consent no ad loads, so nothing else would release the splash wait.
                        finishLoadAdsDeferred.complete(Unit)
                    }
                }
            },
            { requestConsentError ->
                // Consent gathering failed.
                Log.w(
                    "AdsManager",
                    String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message)
                )
                finishLoadAdsDeferred.complete(Unit)
            })

        // Lets ads start at once when consent from an earlier session is still valid, without
        // waiting for the update; the guard in initAds absorbs the second call that follows.
        if (consentInformation.canRequestAds()) {
            initAds(activity)
        }
    }

    /**
     * Prepares state for a fresh loadDataAndShowAds run. The new guard and deferred let initAds
     * run again and give the splash a wait that has not yet completed.
     */
    private fun resetVariablesValue() {
        currentAdClickEventCount = 0
        isUserOutApp = false
        appOpenManager = null
        IsReadyShowOpenAds = false
        isSplashLive = true
        isMobileAdsInitializeCalled = AtomicBoolean(false)
        finishLoadAdsDeferred = CompletableDeferred()
        InterstitialAdsManager.reset()
        BillingHelper.clear()
    }

    /**
     * Initializes the SDK without consent or preloading. onDone runs on the IO coroutine right
     * after initialize returns, not from its completion callback.
     */
    fun initialize(context: Context, onDone: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val appId = adsConfig?.appId ?: context.getString(R.string.app_name_app_id)

            MobileAds.initialize(
                context,
                InitializationConfig.Builder(appId).setNativeValidatorDisabled().build(),
            ) { initializationStatus -> }
            onDone()
        }
    }

    /**
     * Each key is parsed on its own, so a bad "update_version" value does not stop "ads_config"
     * from loading. Any exception is logged and leaves that field null.
     */
    fun loadAdsRemoteConfig(defaultFile: Int) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(defaultFile)
        version = try {
            val json = remoteConfig.getValue("update_version").asString()
            Gson().fromJson(json, Version::class.java)
        } catch (e: Exception) {
            Log.d("AdsConfig", e.message.toString())
            null
        }

        adsConfig = try {
            val json = remoteConfig.getValue("ads_config").asString()
            Gson().fromJson(json, AdsConfig::class.java)
        } catch (e: Exception) {
            Log.d("AdsConfig", e.message.toString())
            null
        }
    }

    fun loadDataAndShowAds(
        activity: Activity,
        onLoadRemoteConfig: (CompletableDeferred<Unit>) -> Unit,
        onShowAds: () -> Unit,
        adjustEventToken: String,
        onCustomLoadInters: ((CompletableDeferred<Unit>) -> Unit)? = null,
        onCustomLoadSplashAds: (() -> Unit)? = null,
        welcomeBackActivity: Class<*>? = null,
        isOffAds: Boolean = false,
        isTestAds: Boolean = false,
    ) {
        // Must come first, so the callbacks and flags stored below belong to this run.
        resetVariablesValue()
        this.onCustomLoadInters = onCustomLoadInters
        this.onCustomLoadSplashAds = onCustomLoadSplashAds
        this.welcomeBackActivity = welcomeBackActivity
        this.adjustEventToken = adjustEventToken
        this.isDebugMode = isOffAds
        this.isTestAds = isTestAds
        CoroutineScope(Dispatchers.IO).launch {
            val loadRemoteDeferredConfig = CompletableDeferred<Unit>()
            // The caller must complete this deferred; the sequence waits here until it does.
            onLoadRemoteConfig(loadRemoteDeferredConfig)
            loadRemoteDeferredConfig.await()

            checkBilling(activity)
            adsConfig?.let {
                if (it.splashAds.isUseTimeOut) {
                    // timeOut is in seconds, e.g. 5 becomes 5000 ms. On timeout withTimeoutOrNull
                    // returns null and the flow continues to onShowAds.
                    withTimeoutOrNull(it.splashAds.timeOut * 1000L) {
                        finishLoadAdsDeferred.await()
                    }
                } else {
                    finishLoadAdsDeferred.await()
                }
            }
            withContext(Dispatchers.Main) {
                onShowAds()
            }
        }
    }

    fun setWelcomeBackLayout(welcomeBackLayoutId: Int) {
        this.welcomeBackLayoutId = welcomeBackLayoutId
    }

    fun setTestDeviceHashedId(testDeviceId: String) {
        this.testDeviceId = testDeviceId
    }

    fun showSplashAds(
        activity: Activity,
        adsListener: AdsListener,
        openAdsListener: AppOpenManager.OpenAdsListener,
        onIntersContentCallback: OnIntersContentCallback? = null,
    ) {
        // With no config nothing was loaded, so the splash is dismissed at once.
        if (adsConfig == null) {
            adsListener.onAdDismissed()
            return
        }

        if (adsConfig!!.splashAds.isUseOpen) {
            // When appOpenManager is null, as for upgraded users or refused consent, the open-ads
            // listener is dismissed instead.
            appOpenManager?.showAdIfAvailable(activity, openAdsListener) ?: openAdsListener.dismissAds()
        } else {
            if (adsConfig!!.interAds.isUsePreloadAPI.isTrue())
                InterstitialAdPreLoaderManager.showSplashAds(
                    activity,
                    adsListener,
                    onIntersContentCallback
                )
            else InterstitialAdsManager.showSplashAds(activity, adsListener, onIntersContentCallback)
        }
    }

    fun showWelcomeBackScreen(activity: Activity) {
        adsConfig?.let {
            // Each of these blocks the screen: open ads turned off, not marked ready, an upgraded
            // user, or debug mode.
            if (!it.openAds.isShow || !IsReadyShowOpenAds || BillingHelper.isUpgraded || isDebugMode) return
            Log.d("AdsManager", "show as=$isUserOutApp" + "__" + isShowOpenAds())
            // Needs both a prior exit from the app and an elapsed interval. Example: left the app,
            // last show 20 s ago, interval 15, so the screen starts.
            if (isUserOutApp && isShowOpenAds()) {
                activity.startActivity(
                    Intent(activity, welcomeBackActivity ?: WelcomeBackActivity::class.java)
                )
            }
            // Cleared after each check that passes the guards, so a return to the app only counts
            // once.
            isUserOutApp = false
        }
    }
}
