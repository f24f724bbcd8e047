package com.galmetra.aigenie.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.data.storage.CategoryStorage
import com.galmetra.aigenie.extension.OnSingleClickListener
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.galmetra.aigenie.util.Secrets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.TimeUnit

/** Issue 8: from the launcher the splash loads the config defaults and routes to the first screen due. */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @Test
    fun firstRunOpensLanguageWithTheDefaultsLoaded() {
        setFlags(language = false, intro = false, welcome = false)
        Constants.domainCompanyUrl = ""
        CategoryStorage.categoriesJson = ""
        val splash = build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = nextScreen(splash)!!
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(splash.isFinishing)
        val d = defaults(app)
        assertEquals(d["domain_api_url"], Constants.getDomainApiUrl())
        assertEquals(d["domain_company_url"], Secrets.getDomainCompanyUrl())
        assertEquals(d["is_show_category_activity"].toBoolean(), Constants.isShowCategoryActivity)
        assertEquals(d["link_privacy"], Constants.linkPrivacy)
        assertEquals(d["smtp_port"]!!.toInt(), Constants.smtpPort)
        assertEquals(d["generate_cost"]!!.toInt(), RemoteData.getGenerateCost())
        assertEquals(d["categories_json"], CategoryStorage.categoriesJson)
    }

    @Test
    fun laterRunSkipsTheDoneStepsAndTheWelcomeFollowsItsFlag() {
        setFlags(language = true, intro = true, welcome = false)
        assertTrue(launch(app) is CategoryActivity)
        FirstOpenSharePre.isOpenedWelcome = true
        assertTrue(launch(app) is MainActivity)
    }

    companion object {
        /** Sets the first-run flags the splash routes by (each test is a new process otherwise). */
        fun setFlags(language: Boolean, intro: Boolean, welcome: Boolean) {
            FirstOpenSharePre.isSetLanguage = language
            FirstOpenSharePre.isOpenedIntro = intro
            FirstOpenSharePre.isOpenedWelcome = welcome
            // The one-tap guard keeps its last tap time in a static; a new test's clock starts over.
            OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
            // Home pulses its premium button for ever: Robolectric's frame-by-frame runner would never go idle.
            ShadowView.setUseRealViewAnimations(true)
        }

        /** Builds a screen from the intent the app built for it. */
        fun build(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Lets the app run (main looper and background threads) until a screen is started; its intent. */
        fun nextScreen(activity: Activity, seconds: Int = 30): Intent? {
            val until = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < until) {
                shadowOf(activity).nextStartedActivity?.let { return it }
                step()
            }
            return shadowOf(activity).nextStartedActivity
        }

        /** Launcher -> splash -> the screen the splash routes to, built. */
        fun launch(app: Context): Activity =
            build(nextScreen(build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))!!)

        /** Taps a view, then lets time pass the app-wide 1 s single-click guard. */
        fun tap(view: View) {
            assertTrue(view.performClick())
            shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        }

        /** Lets the app run until done() holds (at most `seconds` of real time). */
        fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
            val until = System.currentTimeMillis() + seconds * 1000L
            while (!done() && System.currentTimeMillis() < until) step()
            assertTrue("timed out", done())
        }

        private fun step() {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        /** The entries of res/xml/remote_config_defaults.xml. */
        fun defaults(context: Context): Map<String, String> {
            val xml = context.resources.getXml(R.xml.remote_config_defaults)
            val map = mutableMapOf<String, String>()
            var tag = ""
            var key = ""
            while (xml.next() != XmlPullParser.END_DOCUMENT) when (xml.eventType) {
                XmlPullParser.START_TAG -> tag = xml.name
                XmlPullParser.END_TAG -> tag = ""
                XmlPullParser.TEXT -> if (tag == "key") key = xml.text else if (tag == "value") map[key] = xml.text
            }
            return map
        }
    }
}
