/*
 * Analytics events of the crystals economy (clicks, gates, purchases and crystals spent).
 */
package com.galmetra.aigenie.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Each method logs one Firebase Analytics event under a fixed event name, with zero to two
 * parameters whose keys are the names given in the pairs.
 */
object CrystalTracking {

    /**
     * Every parameter value goes into the Bundle as text through toString(), so an Int or Long
     * count arrives as a string param (day 3 and crystal 20L become "3" and "20"); with no pairs,
     * the event is logged with an empty Bundle.
     */
    private fun track(context: Context, event: String, vararg params: Pair<String, Any>) {
        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle().apply {
            // The pair is destructured into key and value, and the last pair with the same key
            // would win.
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
    }

    fun trackingClickPopupDailyGift(context: Context, day: Int) =
        track(context, "click_popup_daily_gift", "day" to day)

    fun trackingClickBtnGetDailyGift(context: Context, button: String) =
        track(context, "click_btn_get_daily_gift", "button" to button)

    fun trackingClickCrystal(context: Context, from: String) =
        track(context, "click_crystal", "from" to from)

    fun trackingClickDailyMissionReward(context: Context, mission: Int) =
        track(context, "click_daily_mission_reward", "mission" to mission)

    fun trackingClickDailyMissionRewardX2(context: Context, mission: Int) =
        track(context, "click_daily_mission_reward_x2", "mission" to mission)

    fun trackingClickDownload(context: Context, type: String) =
        track(context, "click_download", "type" to type)

    /**
     * This event carries no parameters at all.
     */
    fun trackingClickRegenerate(context: Context) = track(context, "click_regenerate")

    /**
     * The event name here is "click_remove_watermark", not "click_remove", and "type" is its only
     * parameter.
     */
    fun trackingClickRemove(context: Context, type: String) =
        track(context, "click_remove_watermark", "type" to type)

    /**
     * This event carries two parameters, and both are logged in the same text form.
     */
    fun trackingClickRewardCrystal(context: Context, day: Int, crystal: Int) =
        track(context, "click_reward_crystal", "day" to day, "crystal" to crystal)

    fun trackingClickUpdateToPro(context: Context, from: String) =
        track(context, "click_update_to_pro", "from" to from)

    fun trackingCrystalGateActionClick(context: Context) = track(context, "crystal_gate_action_click")

    fun trackingCrystalGateShow(context: Context) = track(context, "crystal_gate_show")

    fun trackingCrystalScreenClosedNoAction(context: Context) =
        track(context, "crystal_screen_closed_no_action")

    /**
     * crystal is a Long here and an Int in trackingClickRewardCrystal, yet both reach the Bundle
     * as the same decimal text.
     */
    fun trackingGetCrystalPopup(context: Context, day: Int, crystal: Long) =
        track(context, "get_crystal_popup", "day" to day, "crystal" to crystal)

    fun trackingIapCrystal(context: Context, offer: Int) =
        track(context, "iap_crystal", "offer" to offer)

    fun trackingIapPremium(context: Context, from: String) =
        track(context, "iap_premium", "from" to from)

    fun trackingShowPopupMoreCrystals(context: Context) = track(context, "show_popup_more_crystals")

    /**
     * The four use_crystal_* events share the day/crystal pair, so spending 5 crystals on day 2
     * logs day "2" and crystal "5", whatever the feature.
     */
    fun trackingUseToEnhance(context: Context, day: Int, crystal: Long) =
        track(context, "use_crystal_enhance", "day" to day, "crystal" to crystal)

    fun trackingUseToFullHd(context: Context, day: Int, crystal: Long) =
        track(context, "use_crystal_full_hd", "day" to day, "crystal" to crystal)

    fun trackingUseToGenerate(context: Context, day: Int, crystal: Long) =
        track(context, "use_crystal_generate", "day" to day, "crystal" to crystal)

    fun trackingUseToRemoveWatermark(context: Context, day: Int, crystal: Long) =
        track(context, "use_crystal_remove_watermark", "day" to day, "crystal" to crystal)
}
