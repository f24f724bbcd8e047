/*
 * Tests of the daily check-in gift shown on the home screen and of the rules that lock, unlock and
 * reset days as claims age. A repository built over an in-memory Room database and the shared
 * store claims days and reads their statuses directly. Stored claim times are moved back to
 * simulate elapsed hours without changing the clock. Home-screen checks start MainActivity and
 * look for the showing dialog that contains giftDay1.
 */
package com.galmetra.aigenie.crystals

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens.app
import com.galmetra.aigenie.crystals.Screens.click
import com.galmetra.aigenie.crystals.Screens.coin
import com.galmetra.aigenie.crystals.Screens.dialogWith
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.start
import com.galmetra.aigenie.crystals.Screens.store
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.data.local.database.AppDatabase
import com.galmetra.aigenie.data.model.crystals.DailyDayStatus.CLAIMED
import com.galmetra.aigenie.data.model.crystals.DailyDayStatus.LOCKED
import com.galmetra.aigenie.data.model.crystals.DailyDayStatus.UNLOCKED
import com.galmetra.aigenie.data.repository.repositoryImpl.CrystalsConfigRepositoryImpl
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The daily gift on the home screen and the check-in rules behind it (stored claim times moved back by the test). */
@RunWith(RobolectricTestRunner::class)
class DailyGiftTest {
    /**
     * Built lazily on first use inside a test, which is after setUp has cleared the DataStore.
     * Main-thread queries are allowed because the helpers call it through runBlocking on the test
     * thread.
     */
    private val repo by lazy {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        CrystalsConfigRepositoryImpl(app, store, db.missionDao())
    }

    @Before
    fun setUp() = Screens.reset()

    /**
     * Null when no gift dialog is showing.
     */
    private fun gift() = dialogWith(R.id.giftDay1)

    private fun dayLabel(dayView: Int) =
        gift()!!.findViewById<View>(dayView).findViewById<TextView>(R.id.tvDay).text.toString()

    /** The check-in as the home screen reads it (sync, reset and unlock applied). */
    private fun days() = runBlocking { repo.getDailyCheckInConfig()!!.days.map { it.status } }

    /** Moves the stored claims [hours] back and sets resetOnMiss. */
    private fun claimedHoursAgo(hours: Long, resetOnMiss: Boolean = true) = runBlocking {
        // Requires a stored config, so each caller claims a day first. Days with no claimedAt are
        // left as they are.
        val config = store.getDailyCheckInConfig()!!
        // Shifts are cumulative: 23 hours moves a claim 82,800,000 ms back, and a later call with
        // 1 brings the total to 24 hours.
        store.updateDailyCheckInConfig(config.copy(resetOnMiss = resetOnMiss, days = config.days.map { day ->
            day.claimedAt?.let { day.copy(claimedAt = it - hours * 3_600_000) } ?: day
        }))
    }

    private fun claim(day: Int) = runBlocking { repo.markDayAsClaimed(day) }

    @Test
    fun firstDayGiftIsClaimedOnceADay() {
        start(MainActivity::class.java)
        waitUntil("daily gift dialog") { gift() != null }
        assertEquals("Today", dayLabel(R.id.giftDay1))
        gift()!!.click(R.id.btnOK)
        // Day 1's gift pays 10 crystals.
        waitUntil("day 1's 10 crystals") { coin() == 10L }
        waitUntil("claim dialog") { dialogWith(R.id.tvTap) != null }
        assertEquals(listOf(CLAIMED, LOCKED), days().take(2))

        // Dismisses every dialog so the null check below can only see a dialog shown by the second
        // start.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val again = start(MainActivity::class.java)
        idle(1000)
        assertNull("the gift shows once a day", gift())
        // Claiming the same day again pays nothing, so the balance stays at 10.
        ViewModelProvider(again)[CrystalsConfigViewModel::class.java].markDayAsClaimed()
        idle(500)
        assertEquals(10L, coin())
    }

    @Test
    fun theNextDayUnlocksAfter24Hours() {
        claim(1)
        claimedHoursAgo(23)
        // After 23 hours the next day is still locked.
        assertEquals(listOf(CLAIMED, LOCKED), days().take(2))
        claimedHoursAgo(1)
        // After 24 hours in total, day 2 unlocks and day 3 stays locked.
        assertEquals(listOf(CLAIMED, UNLOCKED, LOCKED), days().take(3))

        // Shown yesterday: the home screen offers day 2 (a free random style).
        app.getSharedPreferences("daily_gift_dialog_prefs", 0).edit(true) { putString("last_shown_date", "2000-01-01") }
        start(MainActivity::class.java)
        waitUntil("daily gift dialog") { gift() != null }
        assertEquals("Today", dayLabel(R.id.giftDay2))
        gift()!!.click(R.id.btnOK)
        // Day 2's gift stores one free style index and adds no crystals.
        waitUntil("a free style stored") { runBlocking { store.getRandomFreeStyleIndices() }.size == 1 }
        waitUntil("claim dialog") { dialogWith(R.id.tvTap) != null }
        assertEquals(0L, coin())
    }

    @Test
    fun aMissedDayResetsOnlyWhenTheConfigSaysSo() {
        claim(1)
        // At 49 hours with resetOnMiss on, the streak restarts: day 1 unlocks again and every
        // stored claim time is cleared.
        claimedHoursAgo(49)
        assertEquals(listOf(UNLOCKED, LOCKED), days().take(2))
        assertTrue(runBlocking { store.getDailyCheckInConfig()!!.days.all { it.claimedAt == null } })

        claim(1)
        // With resetOnMiss off, the same gap keeps day 1 claimed and unlocks day 2.
        claimedHoursAgo(49, resetOnMiss = false)
        assertEquals(listOf(CLAIMED, UNLOCKED, LOCKED), days().take(3))
    }
}
