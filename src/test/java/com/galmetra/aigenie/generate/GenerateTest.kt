/*
 * Robolectric tests that run the AI-art and enhance generating screens against a local HTTP server
 * built from the class GenAiServer, which is loaded and called by reflection. Each test writes a
 * small photo, starts a generating activity with extras, and checks the result screen it requests.
 * The saved image must match the server class's own transform of the same photo within a mean
 * per-channel difference of 6. Native graphics mode makes Bitmap drawing, encoding and decoding
 * real, so pixel comparisons work. start(intent) loads remote config first, then points
 * Constants.domainApiUrl at the server before the activity is set up.
 */
package com.galmetra.aigenie.generate

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens.dialogWith
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.nextScreen
import com.galmetra.aigenie.crystals.Screens.tap
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.datastore.CrystalsConfig
import com.galmetra.aigenie.datastore.CrystalsConfigImpl
import com.galmetra.aigenie.extension.OnSingleClickListener
import com.galmetra.aigenie.ui.screen.coin.CoinActivity
import com.galmetra.aigenie.ui.screen.generate.AiArtGeneratingActivity
import com.galmetra.aigenie.ui.screen.generate.EnhanceGeneratingActivity
import com.galmetra.aigenie.ui.screen.result.AiArtResultActivity
import com.galmetra.aigenie.ui.screen.result.EnhanceResultActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.RemoteConfigManager
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same DataStore-backed store the screens use, so coin checks see what they charge.
     */
    private val crystals: CrystalsConfig = CrystalsConfigImpl(app)
    /**
     * Looked up by name in the default package. Only its static start, stylize and enhance methods
     * are reached.
     */
    private val server = Class.forName("GenAiServer") // stubs/servers, default package
    private lateinit var http: HttpServer

    @Before
    fun setUp() {
        // Clears the single-click guard's static last tap time, so the first tap in a test is not
        // ignored.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -1000L)
        // Invokes the static start with port 0, so the server takes any free port; tearDown stops
        // it.
        http = server.getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0) as HttpServer
        // Reset before each test so free-style state from an earlier test does not carry over.
        runBlocking { crystals.setRandomFreeStyleIndices(); crystals.setFreeAnyStyleUsageCount(0) }
    }

    @After
    fun tearDown() = http.stop(0)

    @Test
    fun twoStylesGiveTwoImagesComputedFromThePhoto() {
        // Lossless WEBP keeps the photo the app uploads identical to what ImageIO reads for the
        // expected result.
        val photo = photo("crop.webp", Bitmap.CompressFormat.WEBP_LOSSLESS)
        val results = listOf(1, 2).map { style ->
            val result = nextScreen(start(AiArtGeneratingActivity::class.java, true, style, photo.path))
            assertEquals(AiArtResultActivity::class.java.name, result.component!!.className)
            // The result screen receives the original photo path alongside the generated image.
            assertEquals(photo.path, result.getStringExtra("IMAGE_PATH"))
            val out = BitmapFactory.decodeFile(result.getStringExtra("GENERATED_IMAGE_PATH"))
            assertSimilar(call("stylize", ImageIO.read(photo), style), out)
            out
        }
        // A mean per-channel gap above 40 shows that the chosen style changes the output.
        assertTrue(difference(results[0], results[1]) > 40)
    }

    @Test
    fun enhanceReturnsASharpenedImage() {
        val photo = photo("crop.png", Bitmap.CompressFormat.PNG)
        // Enhance is started with isAiArt false and style 0.
        val result = nextScreen(start(EnhanceGeneratingActivity::class.java, false, 0, photo.path))
        assertEquals(EnhanceResultActivity::class.java.name, result.component!!.className)
        val out = BitmapFactory.decodeFile(result.getStringExtra("GENERATED_IMAGE_PATH"))
        assertSimilar(call("enhance", ImageIO.read(photo), 0.5f), out)
        val source = BitmapFactory.decodeFile(photo.path)
        // The reference image is the photo scaled to twice its size with filtering. The enhanced
        // output must have over 20% more edge steps.
        val plain = Bitmap.createScaledBitmap(source, source.width * 2, source.height * 2, true)
        assertTrue(edges(out) > edges(plain) * 1.2)
    }

    @Test
    fun unreadableUploadShowsErrorAndRetryDialog() {
        // A file named like a crop that holds text and cannot be decoded.
        val broken = File(app.cacheDir, "cropped_broken.webp").apply { writeText("not an image") }
        val generating = start(AiArtGeneratingActivity::class.java, true, 1, broken.path)
        val retry = waitForDialog(R.id.btnContinue)
        assertEquals(app.getString(R.string.txt_no_face_detect), ShadowToast.getTextOfLatestToast())
        retry.findViewById<View>(R.id.btnContinue).performClick() // asks the server again
        // Continue asks the server again; success is a second toast with the retry dialog still
        // showing.
        waitUntil("the retry's answer") { ShadowToast.shownToastCount() == 2 && retry.isShowing }
        assertEquals(null, shadowOf(generating).nextStartedActivity)
        retry.findViewById<View>(R.id.btnCancel).performClick()
        idle()
        // Cancel closes the dialog and finishes the generating screen without starting any result.
        assertTrue(!retry.isShowing && generating.isFinishing)
    }

    @Test
    fun relatedStyleRegeneratesWithCrystalsThenAsksForCoins() {
        val photo = photo("crop.webp", Bitmap.CompressFormat.WEBP_LOSSLESS)
        runBlocking { crystals.setCoin(25) }
        // A result screen built directly, with the photo standing in as its generated image.
        val first = Intent(app, AiArtResultActivity::class.java).putExtras(bundleOf("IS_AI_ART" to true,
            "STYLE_ID" to 1, "IMAGE_PATH" to photo.path, "GENERATED_IMAGE_PATH" to photo.path))
        val rerun = pickRelatedStyle(first, 2)
        assertEquals(AiArtGeneratingActivity::class.java.name, rerun.component!!.className)
        assertEquals(2, rerun.getIntExtra("STYLE_ID", 0))
        // The rerun charges 20, so 25 crystals become 5.
        assertEquals(5L, runBlocking { crystals.getCurrentCoin() })
        val second = nextScreen(start(rerun))
        assertSimilar(call("stylize", ImageIO.read(photo), 2), BitmapFactory.decodeFile(second.getStringExtra("GENERATED_IMAGE_PATH")))

        // With 5 crystals, picking style 3 opens the coin store instead, and nothing is charged.
        val coins = pickRelatedStyle(second, 3)
        assertEquals(CoinActivity::class.java.name, coins.component!!.className)
        assertEquals(5L, runBlocking { crystals.getCurrentCoin() })
    }

    /** On a result screen, taps the related style [styleIndex] and applies it in the dialog. */
    private fun pickRelatedStyle(resultIntent: Intent, styleIndex: Int): Intent {
        // The first row of rvRelated is a category, and its inner rvStyle holds the style tiles.
        val result = start(resultIntent)
        val categories = result.findViewById<RecyclerView>(R.id.rvRelated)
        waitUntil("related styles") { categories.findViewHolderForAdapterPosition(0) != null }
        val styles = categories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvStyle)
        waitUntil("styles") { styles.adapter!!.itemCount > 0 }
        // The tile's position is found by styleIndex, not by adapter order.
        val position = (styles.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as Style).styleIndex == styleIndex }
        styles.scrollToPosition(position)
        waitUntil("style $styleIndex shown") { styles.findViewHolderForAdapterPosition(position) != null }
        // tap() waits a second first, so the single-click guard accepts it.
        styles.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.glassView).tap()
        waitForDialog(R.id.btnApply).findViewById<View>(R.id.btnApply).performClick()
        return nextScreen(result)
    }

    private fun photo(name: String, format: Bitmap.CompressFormat): File {
        // A 120 by 80 plain background with a filled circle in the middle, enough content to show
        // a stylize or sharpen result.
        val bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(200, 120, 60))
            drawCircle(60f, 40f, 25f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(40, 90, 220) })
        }
        return File(app.cacheDir, name).also { f -> f.outputStream().use { bitmap.compress(format, 100, it) } }
    }

    private fun <T : Activity> start(type: Class<T>, isAiArt: Boolean, styleIndex: Int, imagePath: String): Activity =
        start(Intent(app, type).putExtras(bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex, "IMAGE_PATH" to imagePath)))

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        // The activity class is taken from the intent's component, so the intent must name one.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        var loaded = false
        // The activity is built but not set up yet; its remote config is loaded before setup.
        RemoteConfigManager.reloadRemoteConfig(controller.get()) { loaded = true }
        waitUntil("settings") { loaded }
        // Set after the config load and before setup, which creates the screen that sends the
        // request.
        Constants.domainApiUrl = "http://127.0.0.1:${http.address.port}/"
        return controller.setup().get()
    }

    private fun call(transform: String, image: BufferedImage, arg: Any): BufferedImage =
        server.declaredMethods.first { it.name == transform }.apply { isAccessible = true }.invoke(null, image, arg) as BufferedImage

    /** The saved result matches the server's transform of the photo (the app re-encodes it lossily). */
    private fun assertSimilar(expected: BufferedImage, actual: Bitmap) {
        // The sizes must match before the pixels are walked.
        assertEquals(expected.width to expected.height, actual.width to actual.height)
        var sum = 0L
        for (y in 0 until actual.height) for (x in 0 until actual.width) {
            val e = expected.getRGB(x, y); val a = actual.getPixel(x, y)
            // getRGB packs red at bits 16 to 23, green at 8 to 15 and blue at 0 to 7; each channel
            // gap is summed.
            sum += abs((e shr 16 and 255) - Color.red(a)) + abs((e shr 8 and 255) - Color.green(a)) + abs((e and 255) - Color.blue(a))
        }
        // The sum is divided by three channels times pixel count; a 120 by 80 image gives a
        // divisor of 28,800.
        assertTrue("mean difference", sum / (3.0 * actual.width * actual.height) < 6)
    }

    private fun difference(a: Bitmap, b: Bitmap): Double {
        var sum = 0L
        // Walks a's size only, so both images must be the same size.
        for (y in 0 until a.height) for (x in 0 until a.width) {
            val p = a.getPixel(x, y); val q = b.getPixel(x, y)
            sum += abs(Color.red(p) - Color.red(q)) + abs(Color.green(p) - Color.green(q)) + abs(Color.blue(p) - Color.blue(q))
        }
        // The mean per-channel absolute difference, on a 0 to 255 scale.
        return sum / (3.0 * a.width * a.height)
    }

    /** Sum of horizontal luminance steps: larger for a sharper image of the same content. */
    private fun edges(b: Bitmap): Long {
        var sum = 0L
        // Starts at x = 1 so each pixel is compared with its left neighbour; green stands in for
        // luminance.
        for (y in 0 until b.height) for (x in 1 until b.width) {
            sum += abs(Color.green(b.getPixel(x, y)) - Color.green(b.getPixel(x - 1, y)))
        }
        return sum
    }

    private fun waitForDialog(buttonId: Int): Dialog {
        // The resource entry name of the button appears in the timeout message.
        waitUntil("a dialog with ${app.resources.getResourceEntryName(buttonId)}") { dialogWith(buttonId) != null }
        return dialogWith(buttonId)!!
    }




}
