package com.galmetra.aigenie.crystals

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.galmetra.aigenie.datastore.CrystalsConfigImpl
import com.galmetra.aigenie.datastore.dataStore
import com.galmetra.aigenie.extension.OnSingleClickListener
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.RemoteConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Shared steps of the screen tests. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()
    val store get() = CrystalsConfigImpl(app)

    fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    /** Idles the main looper (and lets the other threads run) until [done] holds; fails after [seconds]. */
    fun waitUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(10)
        }
    }

    /** Fresh crystals state (the DataStore outlives a test) and the remote-config defaults loaded. */
    fun reset() {
        // Frames run as the clock moves (idleFor), so the home screen's endless button animation
        // cannot keep a plain idle() busy for ever.
        ShadowChoreographer.setPaused(true)
        runBlocking { app.dataStore.edit { it.clear() } }
        // The one-tap guard keeps its last tap time in a static; a new test's clock starts over.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        var loaded = false
        RemoteConfigManager.reloadRemoteConfig(Robolectric.buildActivity(Activity::class.java).get()) { loaded = true }
        waitUntil("remote config defaults") { loaded }
    }

    fun coin(): Long = runBlocking { store.getCurrentCoin() }

    fun setCoin(coin: Long) = runBlocking { store.setCoin(coin) }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The home screen, once its daily-gift check has stored the missions; its dialogs closed. */
    fun startMain(): MainActivity {
        val main = start(MainActivity::class.java)
        val vm = ViewModelProvider(main)[CrystalsConfigViewModel::class.java]
        waitUntil("missions stored") { vm.missions.value.size == 4 }
        idle(500)
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        return main
    }

    /** Starts the screen [from] asked for, once it has asked (through its interstitial if any). */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = nextScreen(from)
        assertEquals(type.name, next.component?.className)
        return start(type, next)
    }

    fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("a screen started") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The showing dialog whose layout holds [viewId]. */
    fun dialogWith(viewId: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(viewId) != null }

    /** Taps a view of this screen, a second after the last tap (the app ignores quicker ones). */
    fun Activity.tap(viewId: Int) = findViewById<View>(viewId).tap()

    fun View.tap() {
        idle(1000)
        assertTrue(performClick())
        idle()
    }

    fun Dialog.click(viewId: Int) {
        findViewById<View>(viewId).performClick()
        idle()
    }
}
