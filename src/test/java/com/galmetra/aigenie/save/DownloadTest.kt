/*
 * Drives the save flow of the download screen under Robolectric with native graphics, so real PNG
 * encoding and pixel reads work. Each test starts from reset app state, an empty Downloads folder
 * and a 400 x 400 PNG of one flat colour in the cache. It then opens the download screen from
 * home, acts on it and checks the saved file's pixels, the crystal balance, mission progress and
 * the intent of the next screen.
 */
package com.galmetra.aigenie.save

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens
import com.galmetra.aigenie.crystals.Screens.app
import com.galmetra.aigenie.crystals.Screens.coin
import com.galmetra.aigenie.crystals.Screens.dialogWith
import com.galmetra.aigenie.crystals.Screens.follow
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.nextScreen
import com.galmetra.aigenie.crystals.Screens.setCoin
import com.galmetra.aigenie.crystals.Screens.tap
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.data.model.crystals.MissionType
import com.galmetra.aigenie.extension.gotoDownloadScreen
import com.galmetra.aigenie.extension.gotoDownloadedScreen
import com.galmetra.aigenie.ui.screen.coin.CoinActivity
import com.galmetra.aigenie.ui.screen.crop.AiArtCropPhotoActivity
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.ui.screen.download.AiArtDownloadActivity
import com.galmetra.aigenie.ui.screen.download.AiArtDownloadedActivity
import com.galmetra.aigenie.ui.screen.download.DownloadedActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.ui.screen.styles.StylesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Saving a result: the Downloads file, its watermark, Full HD, the crystal gates, the Downloaded screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTest {
    /**
     * The flat colour of the generated image; any pixel that differs from it must come from the
     * watermark.
     */
    private val base = Color.rgb(20, 40, 90)
    private val downloads get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    private lateinit var generated: String
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Screens.reset()
        // Clears files left by earlier tests, since saved() expects exactly one PNG.
        downloads.listFiles()?.forEach { it.delete() }
        generated = File(app.cacheDir, "generated_image_1.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(base) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        // A flag held on the class, so it is set again before each test.
        DownloadedActivity.shouldShowPremium = false
        main = Screens.startMain()
    }

    /** The route the result screen's Save takes. */
    private fun openDownload(): AiArtDownloadActivity {
        main.gotoDownloadScreen(true, 1, "original.jpg", generated)
        return follow(main, AiArtDownloadActivity::class.java)
    }

    /** The single PNG saved in Downloads, once written to its end chunk. */
    private fun saved(): File {
        waitUntil("a PNG in Downloads") {
            // The file may still be being written. A PNG ends with the IEND chunk type and its
            // 4-byte CRC, so the 4 bytes starting 8 from the end read IEND only once the whole
            // file is there.
            downloads.listFiles()?.singleOrNull()?.readBytes()?.let { it.size > 12 && String(it, it.size - 8, 4) == "IEND" } == true
        }
        return downloads.listFiles()!!.single().also { assertTrue(it.name, it.name.matches(Regex("photo_generator_\\d+\\.png"))) }
    }

    /** The watermark sits bottom right: 23 % of the width, 18 px in. */
    private fun File.watermarked(): Boolean {
        val bitmap = BitmapFactory.decodeFile(path)
        assertEquals(400, bitmap.width)
        // Pixel (100, 100) is far from the bottom-right corner, so it must still show the flat
        // colour.
        assertEquals(base, bitmap.getPixel(100, 100))
        // 23 % of 400 is 92 px, so with the 18 px inset the mark spans x 290 to 382. Point (342,
        // 374) lies inside it, so a changed pixel there means a watermark was drawn.
        return bitmap.getPixel(342, 374) != base
    }

    private fun Activity.watermarkView() = findViewById<View>(R.id.watermark)

    /**
     * Null until a mission of that type is listed, so the waits below keep polling until the list
     * has loaded.
     */
    private fun missionProgress(screen: Activity, type: MissionType) =
        ViewModelProvider(screen as androidx.activity.ComponentActivity)[CrystalsConfigViewModel::class.java]
            .missions.value.firstOrNull { it.missionType == type }?.progress

    @Test
    fun aSavedImageIsInDownloadsWithItsWatermark() {
        val screen = openDownload()
        screen.tap(R.id.btnDownload)
        val file = saved()
        assertTrue(file.watermarked())
        // A plain save leads to the Downloaded screen with the saved path and the watermark flag
        // set, and costs nothing: the balance stays 0.
        val downloaded = nextScreen(screen)
        assertEquals(AiArtDownloadedActivity::class.java.name, downloaded.component?.className)
        assertEquals(file.path, downloaded.getStringExtra("GENERATED_IMAGE_WATERMARK_PATH"))
        assertTrue(downloaded.getBooleanExtra("WATERMARK", false))
        assertEquals(0L, coin())
    }

    @Test
    fun aFullHdSaveTakesItsCrystals() {
        // 20 crystals minus the 15 for Full HD leaves 5, which the wait below polls for.
        setCoin(20)
        val screen = openDownload()
        screen.tap(R.id.btnDownloadHD)
        assertTrue(saved().watermarked())
        waitUntil("15 crystals taken") { coin() == 5L }
        assertEquals(AiArtDownloadedActivity::class.java.name, nextScreen(screen).component?.className)
        waitUntil("HD mission advanced") { missionProgress(screen, MissionType.SAVE_HD_PHOTO) == 1 }
    }

    @Test
    fun removingTheWatermarkByCrystalsSavesOneWithout() {
        setCoin(12)
        val screen = openDownload()
        idle(500)
        screen.watermarkView().findViewById<View>(R.id.btnClose).performClick()
        idle()
        // The dialog is found by its watch-ad button; its btnRemove pays in crystals.
        dialogWith(R.id.btnRemoveWatchAd)!!.findViewById<View>(R.id.btnRemove).performClick()
        // 12 minus the 10 for removing the watermark leaves 2.
        waitUntil("10 crystals taken") { coin() == 2L }
        assertFalse(screen.watermarkView().isVisible)
        waitUntil("watermark mission advanced") { missionProgress(screen, MissionType.REMOVE_WATERMARK) == 1 }
        screen.tap(R.id.btnDownload)
        assertFalse(saved().watermarked())
        assertFalse(nextScreen(screen).getBooleanExtra("WATERMARK", true))
    }

    @Test
    fun removingTheWatermarkByARewardAdSavesOneWithout() {
        val screen = openDownload()
        screen.watermarkView().findViewById<View>(R.id.btnClose).performClick()
        idle()
        dialogWith(R.id.btnRemoveWatchAd)!!.findViewById<View>(R.id.btnRemoveWatchAd).performClick()
        waitUntil("watermark hidden after the ad") { !screen.watermarkView().isVisible }
        // The watch-ad path costs no crystals, so the balance stays at 0.
        assertEquals(0L, coin())
        screen.tap(R.id.btnDownload)
        assertFalse(saved().watermarked())
    }

    @Test
    fun tooFewCrystalsLandOnCoinActivity() {
        // 9 is below both costs, 15 for Full HD and 10 for removing the watermark, so both paths
        // must send the user to CoinActivity instead.
        setCoin(9)
        val screen = openDownload()
        screen.tap(R.id.btnDownloadHD)
        val coinScreen = nextScreen(screen)
        assertEquals(CoinActivity::class.java.name, coinScreen.component?.className)
        assertTrue(coinScreen.getBooleanExtra("FROM_FEATURE", false))
        // Nothing is saved when the crystals fall short.
        assertTrue(downloads.listFiles().isNullOrEmpty())

        // Lets time pass the one-tap guard's second before the next tap.
        idle(1000)
        screen.watermarkView().findViewById<View>(R.id.btnClose).performClick()
        idle()
        dialogWith(R.id.btnRemoveWatchAd)!!.findViewById<View>(R.id.btnRemove).performClick()
        assertEquals(CoinActivity::class.java.name, nextScreen(screen).component?.className)
        // The watermark stays and the balance is untouched at 9.
        assertTrue(screen.watermarkView().isVisible)
        assertEquals(9L, coin())
    }

    @Test
    fun aFailedSaveLetsTheUserTryAgain() {
        // A path to a file that does not exist makes the save fail.
        main.gotoDownloadScreen(true, 1, "original.jpg", File(app.cacheDir, "missing.png").path)
        val screen = follow(main, AiArtDownloadActivity::class.java)
        screen.tap(R.id.btnDownload)
        waitUntil("error message") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        // After the error the loading layer is gone and both save buttons are enabled again, so
        // the user can retry.
        assertFalse(screen.findViewById<View>(R.id.layoutLoading).isVisible)
        assertTrue(screen.findViewById<View>(R.id.btnDownload).isEnabled)
        assertTrue(screen.findViewById<View>(R.id.btnDownloadHD).isEnabled)
    }

    @Test
    fun theDownloadedScreensButtonsOpenTheirScreens() {
        main.gotoDownloadedScreen(true, 1, "original.jpg", generated, generated, true, false)
        val screen = follow(main, AiArtDownloadedActivity::class.java)
        // Each tap must start exactly the given screen; the started intent is returned for further
        // checks.
        fun opens(button: Int, type: Class<*>): Intent {
            screen.tap(button)
            return nextScreen(screen).also { assertEquals(type.name, it.component?.className) }
        }
        assertEquals(0, opens(R.id.btnViewMore, MainActivity::class.java).getIntExtra("TARGET_PAGE", -1))
        val crop = opens(R.id.btnRegenerate, AiArtCropPhotoActivity::class.java)
        assertEquals(1, crop.getIntExtra("STYLE_ID", 0))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, crop.flags)
        // The first Home tap must go to PremiumActivity flagged FROM_DOWNLOADED, and the second
        // straight to MainActivity.
        assertTrue(opens(R.id.btnHome, PremiumActivity::class.java).getBooleanExtra("FROM_DOWNLOADED", false))
        opens(R.id.btnHome, MainActivity::class.java)
        opens(R.id.btnTryAnotherStyle, StylesActivity::class.java)
        // After Try another style, the Downloaded screen must finish.
        waitUntil("Downloaded finished") { screen.isFinishing }
    }
}
