/*
 * Drives the first-run screens from the launcher under Robolectric. setFlags picks which of the
 * language, intro and welcome steps are already done, launch returns the first screen, and taps
 * are followed with nextScreen to see where each screen leads. One test picks French and
 * relaunches with the default locale reset to English, so French can only come back from what the
 * app stored. Another walks the intro under three flag combinations; the last checks that the
 * feature picker refuses Next with nothing chosen. @After restores the JVM locale and the two
 * Constants flags that the tests change.
 */
package com.galmetra.aigenie.onboarding

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.start.StartRouteTest.Companion.build
import com.galmetra.aigenie.start.StartRouteTest.Companion.defaults
import com.galmetra.aigenie.start.StartRouteTest.Companion.idleUntil
import com.galmetra.aigenie.start.StartRouteTest.Companion.launch
import com.galmetra.aigenie.start.StartRouteTest.Companion.nextScreen
import com.galmetra.aigenie.start.StartRouteTest.Companion.setFlags
import com.galmetra.aigenie.start.StartRouteTest.Companion.tap
import com.galmetra.aigenie.ui.adapter.LanguageAdapter
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.intro.IntroActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.FirstOpenSharePre
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Issue 9: the language, intro and feature-picker screens, each reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * Captured when the test instance is created so restore can put the JVM default back.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        val d = defaults(app)
        // String?.toBoolean() is true only for "true" in any case; a missing key gives false.
        Constants.showPremiumAfterIntro = d["is_show_premium_after_intro"].toBoolean()
        Constants.isShowCategoryActivity = d["is_show_category_activity"].toBoolean()
    }

    /**
     * With the default View.NO_ID the whole row is tapped, otherwise the child with that id.
     */
    private fun RecyclerView.tapRow(position: Int, id: Int = View.NO_ID) {
        scrollToPosition(position)
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        tap(if (id == View.NO_ID) row else row.findViewById<View>(id))
    }

    @Test
    fun chosenLanguageIsReadBackAfterARestart() {
        setFlags(language = false, intro = false, welcome = false)
        val screen = launch(app) as LanguageActivity
        val list = screen.binding.srvLanguage.recyclerView
        // Waits until all 14 language entries are listed before looking one up.
        idleUntil { (list.adapter as LanguageAdapter).currentList.size == 14 }
        // indexOfFirst returns -1 when no entry has locale "fr".
        val french = (list.adapter as LanguageAdapter).currentList.indexOfFirst { it.locale == "fr" }
        list.tapRow(french, R.id.rlContainer)
        tap(screen.binding.btnTickLanguage)
        // With the intro not yet done, confirming the language leads to IntroActivity.
        assertEquals(IntroActivity::class.java.name, nextScreen(screen)!!.component!!.className)

        // Restart: only what the app stored can bring French back.
        Locale.setDefault(Locale.ENGLISH)
        val next = launch(app)
        assertTrue(next is IntroActivity)
        // The resources use French even though the JVM default was just set to English.
        assertEquals("fr", next.resources.configuration.locales[0].language)
        val again = build(Intent(app, LanguageActivity::class.java).putExtra("FORM_IN_APP", true)) as LanguageActivity
        val adapter = again.binding.srvLanguage.recyclerView.adapter as LanguageAdapter
        idleUntil { adapter.currentList.isNotEmpty() }
        // Reopened from inside the app, the stored language is expected at the top of the list.
        assertEquals("fr", adapter.currentList.first().locale)
    }

    @Test
    fun introEndsOnTheScreenItsFlagsPick() {
        setFlags(language = true, intro = false, welcome = false)
        val first = launch(app) as IntroActivity
        // Opening the intro marks it as seen right away, before it is finished.
        assertTrue(FirstOpenSharePre.isOpenedIntro)
        fun finish(intro: IntroActivity): Intent {
            // The first two Continue clicks only page forward and start nothing; the third starts
            // the next screen.
            repeat(2) { intro.binding.btnContinue.performClick() }
            assertNull(nextScreen(intro, 1))
            intro.binding.btnContinue.performClick()
            return nextScreen(intro)!!
        }
        // Defaults: premium after the intro.
        val premium = finish(first)
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertTrue(premium.getBooleanExtra("FROM_INTRO", false))
        // The intro finishes itself once it hands over to the next screen.
        assertTrue(first.isFinishing)

        // Without premium after the intro, the next screen is the feature picker; with the picker
        // also off, the next screen is MainActivity.
        Constants.showPremiumAfterIntro = false
        val intro = build(Intent(app, IntroActivity::class.java)) as IntroActivity
        assertEquals(CategoryActivity::class.java.name, finish(intro).component!!.className)

        Constants.isShowCategoryActivity = false
        val last = build(Intent(app, IntroActivity::class.java)) as IntroActivity
        assertEquals(MainActivity::class.java.name, finish(last).component!!.className)
    }

    @Test
    fun pickerRefusesAnEmptyChoiceAndAcceptsTwo() {
        setFlags(language = true, intro = true, welcome = false)
        val screen = launch(app) as CategoryActivity
        // Opening the picker marks the welcome step as seen right away.
        assertTrue(FirstOpenSharePre.isOpenedWelcome)
        val list = screen.binding.srvCategory.recyclerView
        // The picker is expected to offer four feature rows.
        idleUntil { list.adapter!!.itemCount == 4 }

        // Next with nothing chosen starts nothing, shows the choose-a-feature toast and keeps the
        // picker open.
        tap(screen.binding.btnNext)
        assertNull(nextScreen(screen, 2))
        assertEquals(app.getString(R.string.txt_choose_an_features), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // Picking rows 0 and 2 is enough for Next to lead to MainActivity and finish the picker.
        list.tapRow(0)
        list.tapRow(2)
        tap(screen.binding.btnNext)
        val main = nextScreen(screen)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
