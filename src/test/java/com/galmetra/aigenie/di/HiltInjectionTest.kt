package com.galmetra.aigenie.di

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.extension.OnSingleClickListener
import com.galmetra.aigenie.ui.screen.aiart.AiArtFragment
import com.galmetra.aigenie.ui.screen.aiart.AiArtViewModel
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView

/** Issue 4: screens get their @Inject fields and `by viewModels()` view models from the Hilt component. */
@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The intent Splash, Intro and Premium build for these screens. */
    private fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(
        type, Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    ).setup().get().also { idle() }

    @Before
    fun setUp() {
        // Home pulses its premium button for ever; left to Robolectric's frame-by-frame runner, no idle would end.
        ShadowView.setUseRealViewAnimations(true)
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        RemoteConfigManager.reloadRemoteConfig(Robolectric.buildActivity(Activity::class.java).get()) {}
        idle()
    }

    @After
    fun tearDown() = ShadowView.setUseRealViewAnimations(false)

    @Test
    fun mainActivityAndItsFragmentGetViewModelsFromTheComponent() {
        val main = start(MainActivity::class.java)
        // The screen's own view model: what the provider hands out is the one its toolbar observes.
        val crystals = ViewModelProvider(main)[CrystalsConfigViewModel::class.java]
        val balance = main.binding.toolbar.btnCoin.findViewById<TextView>(R.id.tvCoinQuantity)
        waitUntil("balance shown") { balance.text.toString().toLongOrNull() != null }
        val before = balance.text.toString().toLong()
        crystals.addCoin(25)
        waitUntil("balance + 25") { balance.text.toString() == "${before + 25}" }

        waitUntil("AI art page") { main.supportFragmentManager.fragments.any { it is AiArtFragment } }
        val aiArt = main.supportFragmentManager.fragments.filterIsInstance<AiArtFragment>().single()
        // Its `by viewModels()` key: only Hilt's factory can build this view model (it takes repositories).
        ViewModelProvider(aiArt)[AiArtViewModel::class.java]
    }

    @Test
    fun categoryActivityRunsOnItsInjectedFeatureViewmodel() {
        val screen = start(CategoryActivity::class.java)
        val list = screen.binding.srvCategory.recyclerView
        waitUntil("four features") { list.adapter?.itemCount == 4 && list.findViewHolderForAdapterPosition(0) != null }

        // Next with nothing chosen: a message and no screen.
        screen.binding.btnNext.performClick()
        idle()
        assertEquals(screen.getString(R.string.txt_choose_an_features), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        screen.binding.btnNext.performClick()
        var next: Intent? = null
        waitUntil("home started") { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
