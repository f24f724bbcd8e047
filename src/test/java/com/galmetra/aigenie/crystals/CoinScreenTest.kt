/*
 * Robolectric tests that drive the crystal store screen, reached from the home screen's crystal
 * button. They check the balance, the four default missions and their claim rules, the hourly
 * reward-ad cap and the zero floor of the balance. The screen's view model is fetched through
 * ViewModelProvider on the activity, so calls a test makes on it reach the instance the screen
 * observes. Reads of mission rows go through row(), which waits until the list shows what the view
 * model holds, because updates arrive asynchronously.
 */
package com.galmetra.aigenie.crystals

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens.app
import com.galmetra.aigenie.crystals.Screens.coin
import com.galmetra.aigenie.crystals.Screens.tap
import com.galmetra.aigenie.crystals.Screens.follow
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.setCoin
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.data.model.crystals.MissionStatus.CLAIMED
import com.galmetra.aigenie.data.model.crystals.MissionStatus.DONE
import com.galmetra.aigenie.data.model.crystals.MissionStatus.IN_PROGRESS
import com.galmetra.aigenie.data.model.crystals.MissionStatus.READY
import com.galmetra.aigenie.data.model.crystals.MissionType
import com.galmetra.aigenie.ui.adapter.MissionAdapter
import com.galmetra.aigenie.ui.screen.coin.CoinActivity
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The crystal store: balance, missions and the hourly reward ad. */
@RunWith(RobolectricTestRunner::class)
class CoinScreenTest {

    /**
     * Runs before every test to clear the stored crystal state and load the remote-config
     * defaults, so each test starts from an empty store.
     */
    @Before
    fun setUp() = Screens.reset()

    /** Home, then its crystal button. */
    private fun openCoinScreen(): CoinActivity {
        // startMain waits until four missions are stored and dismisses the home screen's dialogs,
        // so the tap reaches the crystal button.
        val main = Screens.startMain()
        main.tap(R.id.btnCoin)
        // Waits for the home screen to request its next activity and fails unless that activity is
        // CoinActivity; the returned screen is built from that same intent.
        return follow(main, CoinActivity::class.java)
    }

    /**
     * An activity-scoped provider returns the view model the screen already holds instead of
     * creating a new one.
     */
    private fun CoinActivity.vm() = ViewModelProvider(this)[CrystalsConfigViewModel::class.java]

    /**
     * The balance is the tvCoinQuantity text inside the btnCoin view, read as a string, so tests
     * compare it with "42" rather than 42.
     */
    private fun CoinActivity.balance() =
        findViewById<View>(R.id.btnCoin).findViewById<TextView>(R.id.tvCoinQuantity).text.toString()

    /** Row [i] of the mission list, once it shows the missions as they are stored. */
    private fun CoinActivity.row(i: Int): View {
        val list = findViewById<RecyclerView>(R.id.rvMission)
        // Row i is read only after the adapter's list equals the stored missions, row i has a
        // bound holder, and no adapter update or layout is pending; without these checks a read
        // could see the previous list.
        waitUntil("mission row $i up to date") {
            (list.adapter as MissionAdapter).currentList == vm().missions.value && list.findViewHolderForAdapterPosition(i) != null &&
                !list.hasPendingAdapterUpdates() && !list.isLayoutRequested
        }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheBalanceAndTheMissionsOfTheDefaults() {
        // Sets the stored balance before the screen opens, so the screen first shows 42 as its
        // initial value.
        setCoin(42)
        val screen = openCoinScreen()
        waitUntil("balance 42") { screen.balance() == "42" }
        // Each pair is row i's mission text, with its (progress/target) count, and its default
        // reward. The row order is the stored order of the four defaults.
        assertEquals(
            listOf(
                "Create 3 AI photos (0/3)" to "+10", "Save one HD image (0/1)" to "+5",
                "Remove a watermark (0/1)" to "+5", "Enhance 2 photos (0/2)" to "+10"
            ),
            (0..3).map { screen.row(it).text(R.id.tvMission) to screen.row(it).text(R.id.tvDefaultCrystal) }
        )
        // Row 0's watch-ad claim shows +20, which is twice the +10 default reward of that mission.
        assertEquals("+20", screen.row(0).findViewById<View>(R.id.btnClaimWatchAd).text(R.id.txtLabel))
        // The hourly reward button shows +20, the amount that theHourlyRewardCapLocksAndUnlocks
        // expects each watch to pay.
        assertEquals("+20", screen.findViewById<View>(R.id.btnReward).text(R.id.txtLabel))
        assertEquals("300", screen.findViewById<View>(R.id.specialOffer2).text(R.id.tvNewQuantity))
    }

    @Test
    fun aMissionAdvancesWithItsActionIsClaimedAndResetsOnANewDay() {
        val screen = openCoinScreen()
        val vm = screen.vm()
        waitUntil("missions loaded") { vm.missions.value.size == 4 }
        fun photo() = vm.missions.value.first { it.missionType == MissionType.CREATE_AI_PHOTO }

        // Each call raises progress by one, as the expected values 1, then 2, then 3 show.
        vm.updateProgressMission(MissionType.CREATE_AI_PHOTO)
        waitUntil("progress 1") { photo().progress == 1 }
        assertEquals("Create 3 AI photos (1/3)", screen.row(0).text(R.id.tvMission))
        screen.row(0).findViewById<View>(R.id.btnClaim).tap()
        // A claim tap at 1/3 is given half a second and must leave the balance at 0.
        idle(500)
        assertEquals("not done yet: nothing paid", 0L, coin())

        for (step in 2..3) {
            vm.updateProgressMission(MissionType.CREATE_AI_PHOTO)
            waitUntil("progress $step") { photo().progress == step }
        }
        assertEquals(DONE, photo().status)
        screen.row(0).findViewById<View>(R.id.btnClaim).tap()
        // At 3/3 a claim pays the default 10 and moves the mission from DONE to CLAIMED.
        waitUntil("claimed for 10") { coin() == 10L && photo().status == CLAIMED }
        waitUntil("claimed row") { screen.row(0).findViewById<View>(R.id.btnClaimed).isVisible }
        // Progress on a claimed mission is ignored and stays at 3.
        vm.updateProgressMission(MissionType.CREATE_AI_PHOTO)
        idle(500)
        assertEquals(3, photo().progress)

        // Claim x2: the reward ad pays the unlocked amount.
        vm.updateProgressMission(MissionType.REMOVE_WATERMARK)
        // One update finishes the watermark mission because its target is 1 (0/1); index 2 is its
        // place among the defaults.
        waitUntil("watermark mission done") { vm.missions.value[2].status == DONE }
        screen.row(2).findViewById<View>(R.id.btnClaimWatchAd).tap()
        // The watch-ad claim on this +5 mission pays 10, so the balance goes from 10 to 20.
        waitUntil("paid 10 more") { coin() == 20L }

        // An old last_date_update date makes the next opening of the screen count as a new day;
        // commit = true writes it before that screen starts.
        app.getSharedPreferences("daily_mission_prefs", 0).edit(true) { putString("last_date_update", "2000-01-01") }
        val nextDay = openCoinScreen().vm()
        // The reset means all four missions are back at progress 0 and READY.
        waitUntil("missions reset") { nextDay.missions.value.let { m -> m.size == 4 && m.all { it.progress == 0 && it.status == READY } } }
    }

    @Test
    fun theHourlyRewardCapLocksAndUnlocks() {
        val screen = openCoinScreen()
        val reward = screen.findViewById<View>(R.id.btnReward)
        val countdown = screen.findViewById<View>(R.id.tvCountdownBenefit)
        waitUntil("reward ad offered") { screen.vm().isCanWatchRewardAd.value }
        // Three watches pay 20 each, so the balance runs 20, 40, 60.
        repeat(3) { i ->
            reward.performClick()
            waitUntil("reward ${i + 1} paid") { coin() == 20L * (i + 1) }
        }
        waitUntil("locked") { countdown.isVisible && !screen.vm().isCanWatchRewardAd.value }
        reward.performClick()
        idle(1500)
        assertEquals("a 4th watch in the hour pays nothing", 60L, coin())

        // The hour is over (the stored window start moved back): the countdown's end unlocks it.
        app.getSharedPreferences("reward_watch_prefs", 0).edit(true) {
            // Moves the window start 3,600,001 ms back, one millisecond past an hour.
            putLong("window_start", System.currentTimeMillis() - 3_600_001)
        }
        // The countdown's end handler is called directly, and the state must then be unlocked.
        screen.vm().onFinishCountdownBenefit()
        waitUntil("unlocked") { !countdown.isVisible && screen.vm().isCanWatchRewardAd.value }
    }

    @Test
    fun theBalanceNeverGoesBelowZero() {
        setCoin(5)
        val screen = openCoinScreen()
        // Subtracting 20 from 5 clamps the balance to 0, so a later +3 gives 3 and not -12.
        screen.vm().minusCoin(20)
        waitUntil("clamped at 0") { coin() == 0L }
        screen.vm().addCoin(3)
        waitUntil("3, not -12") { coin() == 3L }
        waitUntil("balance shown") { screen.balance() == "3" }
    }

    @Test
    fun aRowReusedForAnInProgressMissionDropsTheClaimedButton() {
        val screen = openCoinScreen()
        waitUntil("missions loaded") { screen.vm().missions.value.size == 4 }
        val (photo, hd) = screen.vm().missions.value
        // A standalone adapter with a no-op click callback, kept apart from the screen's list.
        val adapter = MissionAdapter { _, _, _ -> }
        adapter.submitList(listOf(photo.copy(status = CLAIMED), hd.copy(status = IN_PROGRESS)))
        val row = adapter.createViewHolder(screen.findViewById<RecyclerView>(R.id.rvMission), 0)
        // The same holder is bound to the claimed mission and then rebound to the in-progress one,
        // the way RecyclerView reuses a row.
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1) // the claimed mission's row now shows the unfinished one
        assertFalse(row.itemView.findViewById<View>(R.id.btnClaimed).isVisible)
    }
}
