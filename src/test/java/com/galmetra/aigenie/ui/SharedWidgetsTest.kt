/*
 * Checks two widgets on the home screen: the app-wide one-tap guard and the before/after slider,
 * whose after image is clipped from the thumb rightwards. setUp resets the guard's static last-tap
 * time, loads the remote config and builds MainActivity. tearDown turns real view animations off
 * again.
 */
package com.galmetra.aigenie.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.extension.OnSingleClickListener
import com.galmetra.aigenie.ui.screen.coin.CoinActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.util.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView
import kotlin.math.abs

/** Issue 5: the one-tap guard and the before/after slider, on the home screen. */
@RunWith(RobolectricTestRunner::class)
class SharedWidgetsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Home pulses its premium button for ever; left to Robolectric's frame-by-frame runner, no idle would end.
        ShadowView.setUseRealViewAnimations(true)
        // A new process: the guard's last tap lies a full interval back (the clock restarts with each test).
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        RemoteConfigManager.reloadRemoteConfig(Robolectric.buildActivity(Activity::class.java).get()) {}
        idle()
        main = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ).setup().get()
        idle()
    }

    /**
     * Takes the next started activity off the queue, so each call consumes one start; null when
     * none is left.
     */
    private fun started(): String? = shadowOf(main).nextStartedActivity?.component?.className

    @After
    fun tearDown() = ShadowView.setUseRealViewAnimations(false)

    @Test
    fun aTapWithinASecondOfTheLastIsDroppedAppWide() {
        val premium = main.binding.toolbar.btnPremium
        val coin = main.binding.toolbar.btnCoin
        // The first premium tap starts PremiumActivity. The second premium tap and the coin tap
        // come within the guard's second, so they are dropped and only one start is recorded.
        premium.performClick()
        premium.performClick()
        coin.performClick()
        idle()
        assertEquals(PremiumActivity::class.java.name, started())
        assertNull(started())

        // Once a second has passed, a tap goes through again.
        idle(1000)
        coin.performClick()
        waitUntil("crystals screen") { started() == CoinActivity::class.java.name }
    }

    @Test
    fun theSliderShowsTheAfterImageRightOfTheThumbOverTheBeforeImage() {
        val slider = main.findViewById<View>(R.id.templateView)
        val before = slider.findViewById<View>(R.id.ptBackgroundImageLeft)
        val after = slider.findViewById<View>(R.id.ptBackgroundImageRight)
        val seekBar = slider.findViewById<SeekBar>(R.id.ptSeekBar)
        // The enhance page's demo pair loads; the placeholder gives way to the after image.
        waitUntil("after image loaded") { !slider.findViewById<View>(R.id.ivPlaceHolder).isVisible }

        // Window x, y, width and height, so the two images can be compared as one list.
        fun bounds(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.toList() + listOf(v.width, v.height)
        assertTrue(after.width > 0 && after.height > 0)
        // Both images cover the same rectangle; only the after image's clip tells them apart.
        assertEquals(bounds(before), bounds(after))

        // Half, a fifth and the full travel of the seek bar.
        for (progress in listOf(seekBar.max / 2, seekBar.max / 5, seekBar.max)) {
            seekBar.progress = progress
            idle()
            // The thumb's centre in window coordinates: the seek bar's window x plus its left
            // padding, less the thumb offset, plus the thumb drawable's centre.
            val thumb = IntArray(2).also { seekBar.getLocationInWindow(it) }[0] +
                seekBar.paddingLeft - seekBar.thumbOffset + seekBar.thumb.bounds.centerX()
            val clip = after.clipBounds!!
            val split = IntArray(2).also { after.getLocationInWindow(it) }[0] + clip.left
            // The clip's left edge must sit within half a thumb width, plus 1 px for rounding, of
            // the thumb centre.
            assertTrue("split $split under thumb $thumb at $progress", abs(split - thumb) <= seekBar.thumb.bounds.width() / 2 + 1)
            // Only the left edge moves: the clip keeps the full height and reaches the right edge,
            // so the after image shows to the right.
            assertEquals(listOf(0, after.width, after.height), listOf(clip.top, clip.right, clip.bottom))
        }
    }
}
