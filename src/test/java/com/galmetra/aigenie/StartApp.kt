package com.galmetra.aigenie

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): the manifest's launcher is built
 * through the real MyApplication and left to run; each screen it reaches is printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun launcherReachesTheFirstScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is MyApplication)
        val screens = runFromLauncher(app)
        assertEquals("SplashActivity", screens.first())
        assertEquals("LanguageActivity", screens.last())
    }

    companion object {
        /** Starts the launcher and follows the screens it starts; returns their simple names. */
        fun runFromLauncher(app: Application, maxScreens: Int = 3): List<String> {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var intent: Intent? = launch
            val screens = mutableListOf<String>()
            while (intent != null && screens.size < maxScreens) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                screens += type.simpleName
                println("screen: ${type.simpleName}")
                intent = null
                // the app also works on background threads: let real time pass too
                repeat(750) {
                    if (intent == null) {
                        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
                        intent = shadowOf(activity).nextStartedActivity
                        if (intent == null) Thread.sleep(20)
                    }
                }
            }
            return screens
        }
    }
}
