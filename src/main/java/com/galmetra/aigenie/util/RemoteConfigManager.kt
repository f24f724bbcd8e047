/*
 * Loads Firebase Remote Config (defaults from res/xml/remote_config_defaults.xml, then fetch and
 * activate) and copies its values into Constants, RemoteData and CategoryStorage.
 */
package com.galmetra.aigenie.util

import android.app.Activity
import com.cyrivia.ads.AdsManager
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.data.storage.CategoryStorage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CompletableDeferred

/**
 * Every load overwrites the fields of Constants, RemoteData and CategoryStorage as a whole, so
 * readers see defaults, cached values or fetched values, depending on how far the last load got.
 */
object RemoteConfigManager {

    /**
     * Splash step: completes onResult once the app values and then the ads config are loaded,
     * whether or not the fetch succeeded (defaults apply then).
     */
    fun fetchAndActivateFirebaseRemoteConfig(activity: Activity, onResult: CompletableDeferred<Unit>) {
        // onResult is completed only inside this callback, so a coroutine awaiting it waits
        // through setting the defaults, the fetch and the ads config load.
        loadRemoteConfig {
            // Session flag: set at start only, so a later reload keeps what the screens set.
            Constants.isOffAdsFirstOpen = FirebaseRemoteConfig.getInstance().getBoolean("is_off_ads_first_open")
            // The ads config loads after the app values, with its own defaults resource, and
            // onResult completes only once this call returns.
            AdsManager.loadAdsRemoteConfig(R.xml.ads_config_defaults)
            // CompletableDeferred.complete returns false when onResult is already complete, so a
            // second completion changes nothing.
            onResult.complete(Unit)
        }
    }

    /**
     * A reload refreshes only the applyValues fields; isOffAdsFirstOpen and the ads config keep
     * what they held.
     */
    fun reloadRemoteConfig(activity: Activity, onDone: () -> Unit) {
        loadRemoteConfig(onDone)
    }

    /**
     * The defaults are set before fetching so that the getters fall back to the XML values when
     * the fetch fails.
     */
    private fun loadRemoteConfig(onDone: () -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener {
            // Both listeners are completion listeners, not success listeners, so a failed or
            // offline fetch still runs applyValues and onDone.
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                // Task listeners registered without an executor run on the main thread, so the
                // fields are written there.
                applyValues(remoteConfig)
                onDone()
            }
        }
    }

    private fun applyValues(rc: FirebaseRemoteConfig) {
        // For a key with neither a fetched nor a default value, Remote Config returns "" for
        // strings, false for booleans and 0 for longs.
        Constants.domainApiUrl = rc.getString("domain_api_url")
        Constants.domainCompanyUrl = rc.getString("domain_company_url")
        Constants.originalImageFolder = rc.getString("original_image_folder")
        Constants.enableInterAdsHome = rc.getBoolean("enable_inter_ads_home")
        Constants.isShowCategoryActivity = rc.getBoolean("is_show_category_activity")
        Constants.showPremiumAfterIntro = rc.getBoolean("is_show_premium_after_intro")
        Constants.showPremiumAfterIntroV14 = rc.getBoolean("is_show_premium_after_intro_v14")
        Constants.showRecommendStrokeLanguage = rc.getBoolean("is_show_recommend_stroke_language")
        Constants.showRecommendFingerLanguage = rc.getBoolean("is_show_recommend_finger_language")
        // toInt keeps small options such as 2 unchanged, but a Long outside the Int range would
        // wrap.
        Constants.introScreenOption = rc.getLong("intro_screen_option").toInt()
        Constants.isLoadOneNativeLanguage = rc.getBoolean("is_load_one_native_language")
        Constants.adsNativeCropPhotoStyleType = rc.getLong("ads_native_crop_photo_style_type")
        Constants.adsNativePreviewStyleType = rc.getLong("ads_native_preview_style_type")
        Constants.adsNativeSelectPhotoStyleType = rc.getLong("ads_native_select_photo_style_type")
        Constants.cropPhotoUiButtonGenerateOption = rc.getLong("crop_photo_ui_button_generate_option")
        Constants.linkPrivacy = rc.getString("link_privacy")
        Constants.linkTermOfUse = rc.getString("link_term_of_use")
        Constants.smtpHost = rc.getString("smtp_host")
        // The port is narrowed from Long to Int in the same way.
        Constants.smtpPort = rc.getLong("smtp_port").toInt()
        Constants.senderEmail = rc.getString("sender_email")
        Constants.passwordSenderEmail = rc.getString("password_sender_email")
        Constants.receiverEmail = rc.getString("receiver_email")

        // The costs stay Long, which matches the crystal: Long parameters of the use_crystal_*
        // events.
        RemoteData.generateCost = rc.getLong("generate_cost")
        RemoteData.enhanceCost = rc.getLong("enhance_cost")
        RemoteData.moreCrystalsCost = rc.getLong("more_crystals_cost")
        RemoteData.removeWaterMarkCost = rc.getLong("remove_watermark_cost")
        RemoteData.downloadFullHDCost = rc.getLong("download_full_hd_cost")
        // crystals_config is stored as raw text and is not parsed here.
        RemoteData.crystalsConfig = rc.getString("crystals_config")

        // categories_json is also passed on unparsed.
        CategoryStorage.categoriesJson = rc.getString("categories_json")
    }
}
