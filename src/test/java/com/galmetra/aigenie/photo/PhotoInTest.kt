/*
 * Tests photo intake under Robolectric with native graphics: the select-photo grid fed by a fake
 * MediaStore provider, folder filtering, demo photos, the panel shown without media permission,
 * cropping at chosen ratios with coin charges, and capture through the camera screen. Before each
 * test it resets the single-click guard's static timestamp and the free-style settings in
 * CrystalsConfig. start builds an activity but waits for RemoteConfigManager to finish reloading
 * before setup, so each screen is created after the settings have loaded. photo writes PNGs with
 * blue outer quarters, which the crop checks rely on; items and row read the adapter's current
 * list and wait for a bound row.
 */
package com.galmetra.aigenie.photo

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.nextScreen
import com.galmetra.aigenie.crystals.Screens.tap
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.data.model.photo.Photo
import com.galmetra.aigenie.data.model.photo.PhotoDemo
import com.galmetra.aigenie.data.model.photo.PhotoUiItem
import com.galmetra.aigenie.datastore.CrystalsConfig
import com.galmetra.aigenie.datastore.CrystalsConfigImpl
import com.galmetra.aigenie.extension.OnSingleClickListener
import com.galmetra.aigenie.extension.cameraPermission
import com.galmetra.aigenie.extension.mediaPermission
import com.galmetra.aigenie.ui.screen.coin.CoinActivity
import com.galmetra.aigenie.ui.screen.crop.AiArtCropPhotoActivity
import com.galmetra.aigenie.ui.screen.crop.EnhanceCropPhotoActivity
import com.galmetra.aigenie.ui.screen.generate.AiArtGeneratingActivity
import com.galmetra.aigenie.ui.screen.selectphoto.AiArtSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.selectphoto.EnhanceSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoActivity
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoResultActivity
import com.galmetra.aigenie.util.RemoteConfigManager
import com.otaliastudios.cameraview.deliverSnapshot
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoInTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Reads and writes the coin and free-style values the screens use, so tests can seed and check
     * balances.
     */
    private val crystals: CrystalsConfig = CrystalsConfigImpl(app)

    @Before
    fun setUp() {
        // The tap guard's last-click time is static; Robolectric's clock restarts with each test.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -1000L)
        // runBlocking lets @Before run the suspending setters: new free style indices and a free
        // usage count of zero.
        runBlocking { crystals.setRandomFreeStyleIndices(); crystals.setFreeAnyStyleUsageCount(0) }
    }

    @Test
    fun picksDevicePhotoInAFolderAndADemoPhoto() {
        // With media permission granted, the grid lists device photos instead of the grant panel.
        shadowOf(app).grantPermissions(*mediaPermission)
        // Two photos share the DCIM/Camera folder and one sits in Pictures/Shots, giving two
        // folders besides the all-photos entry.
        val camera = photo("DCIM/Camera/a.png", 300, 200, Color.RED)
        val camera2 = photo("DCIM/Camera/b.png", 300, 200, Color.GREEN)
        val shot = photo("Pictures/Shots/c.png", 200, 300, Color.BLUE)
        // Rows are given newest first by DATE_ADDED (30, 20, 10), and the grid keeps that order.
        val rows = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED))
            .apply { addRow(arrayOf(3, shot.path, 30)); addRow(arrayOf(2, camera2.path, 20)); addRow(arrayOf(1, camera.path, 10)) }
        // The provider answers only the external-images URI with these rows and returns null for
        // every other query, so only the gallery query sees them.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                rows.takeIf { uri == MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Opened in AI-art mode with style 2, which the crop intent must carry on.
        val select = start(AiArtSelectPhotoActivity::class.java, true, 2)
        val grid = select.binding.srvPhoto.recyclerView
        // Six items: the three Photo rows, two PhotoDemo entries and one more cell.
        waitUntil("all photos listed") { items(grid).size == 6 }
        assertFalse(select.binding.iGrantPermission.root.isShown)
        assertEquals(listOf(shot.path, camera2.path, camera.path), items(grid).filterIsInstance<Photo>().map { it.path })
        assertEquals(2, items(grid).count { it is PhotoDemo })

        select.binding.btnChoosePhotoFolder.tap()
        val folders = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvPhotoFolders)
        // Three entries: position 0 shows everything, then Shots and Camera in the order first
        // seen.
        waitUntil("three folders") { folders.adapter?.itemCount == 3 && folders.findViewHolderForAdapterPosition(2) != null }
        row(folders, 2).tap() // groups keep first-seen order: Shots, then Camera
        // The filtered grid holds only Photo items, with no demo or extra cell, and exactly the
        // two Camera photos.
        waitUntil("only the Camera folder") { items(grid) == items(grid).filterIsInstance<Photo>() && items(grid).size == 2 }
        assertEquals(listOf(camera2.path, camera.path), items(grid).map { (it as Photo).path })
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        assertEquals("Camera", select.binding.tvCurrentFolderSelect.text.toString())

        // In the filtered list [b.png, a.png], row 1 is a.png, which the crop intent must name.
        row(grid, 1).performClick()
        waitUntil("Next shown") { select.binding.layoutToolbar.btnNext.isShown }
        select.binding.layoutToolbar.btnNext.performClick()
        val crop = nextScreen(select)
        assertEquals(AiArtCropPhotoActivity::class.java.name, crop.component!!.className)
        assertEquals(camera.path, crop.getStringExtra("IMAGE_PATH"))
        // The default of 0 differs from the 2 passed in, so a lost STYLE_ID extra fails the check.
        assertEquals(2, crop.getIntExtra("STYLE_ID", 0))

        select.binding.btnChoosePhotoFolder.tap()
        // Folder row 0 brings back the demos and all photos.
        row(folders, 0).tap()
        waitUntil("demos and all photos") { items(grid).size == 6 }
        // In the full list, row 2 is a demo whose path is an asset URI rather than a file.
        row(grid, 2).performClick()
        select.binding.layoutToolbar.btnNext.performClick()
        assertEquals("file:///android_asset/photo_demo/image_2.webp", nextScreen(select).getStringExtra("IMAGE_PATH"))
    }

    @Test
    fun withoutMediaPermissionShowsGrantPanelAndDemosOnly() {
        // The rationale flag is set for each media permission, and none is granted.
        mediaPermission.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val select = start(EnhanceSelectPhotoActivity::class.java, false, 0)
        val request = shadowOf(select).lastRequestedPermission
        // Answers the screen's last permission request with -1, which is PERMISSION_DENIED, for
        // every permission it asked for.
        select.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { -1 })
        idle()
        assertTrue(select.binding.iGrantPermission.root.isShown)
        assertFalse(select.binding.btnChoosePhotoFolder.isShown)
        // Without permission only three items are listed.
        waitUntil("demo photos") { items(select.binding.srvPhoto.recyclerView).size == 3 }
        // Clearing first means the null check below sees only what Next itself starts.
        shadowOf(select).clearNextStartedActivities()
        select.binding.layoutToolbar.btnNext.performClick()
        idle()
        assertEquals(null, shadowOf(select).nextStartedActivity)
    }

    @Test
    fun cropsAtTwoRatiosPaysThenSendsToCoinsWhenTooFew() {
        // 400x200 source: columns 0 to 99 and 300 to 399 are blue, 100 to 299 red.
        val source = photo("DCIM/Camera/wide.png", 400, 200, Color.RED)
        // 50 coins with a cost of 20 per generate gives 30 after the first ratio, 10 after the
        // second, then too few for a third.
        runBlocking { crystals.setCoin(50) }
        val crop = start(AiArtCropPhotoActivity::class.java, true, 3, source.path)
        waitUntil("cost shown") { crop.binding.tvCoinCost.text.toString() == "20" }
        waitUntil("photo in crop view") { crop.binding.cropView.getCroppedImage() != null }
        val ratios = crop.binding.rvRatio

        // Each triple is the ratio row to tap, the expected width-to-height ratio and the coins
        // left afterwards.
        for ((position, ratio, coinsLeft) in listOf(Triple(1, 1f, 30L), Triple(4, 9f / 16, 10L))) {
            row(ratios, position).tap()
            waitUntil("ratio selected") { row(ratios, position).isSelected }
            crop.binding.btnGenerate.performClick()
            val generating = nextScreen(crop)
            assertEquals(AiArtGeneratingActivity::class.java.name, generating.component!!.className)
            val path = generating.getStringExtra("IMAGE_PATH")!!
            // The cropped file is written as WebP under the app's cache directory.
            assertTrue(path.endsWith(".webp") && path.startsWith(app.cacheDir.path))
            val out = BitmapFactory.decodeFile(path)
            // A tolerance of 0.02 allows for whole-pixel rounding of the cropped size.
            assertEquals(ratio, out.width.toFloat() / out.height, 0.02f)
            // the source's outer quarters are blue: a centred crop at either ratio keeps only red
            for (p in listOf(out.getPixel(0, 0), out.getPixel(out.width - 1, out.height - 1))) {
                // Worked numbers: 1:1 keeps a 200x200 centre at columns 100 to 299, and 9:16 keeps
                // about 112 columns around column 200, so both corners are red.
                assertTrue(Color.red(p) > 200 && Color.blue(p) < 60)
            }
            assertEquals(coinsLeft, runBlocking { crystals.getCurrentCoin() })
        }

        // A third generate with 10 coins left opens the coin screen instead of generating.
        crop.binding.btnGenerate.performClick()
        val coins = nextScreen(crop)
        assertEquals(CoinActivity::class.java.name, coins.component!!.className)
        assertTrue(coins.getBooleanExtra("FROM_FEATURE", false))
        // Sending the user to the coin screen charges nothing, so the balance stays at 10.
        assertEquals(10L, runBlocking { crystals.getCurrentCoin() })
    }

    @Test
    fun takesPhotoWithCameraThenCrops() {
        // Camera permission is needed as well for the take-photo cell to open the camera screen.
        shadowOf(app).grantPermissions(*mediaPermission, *cameraPermission)
        val select = start(EnhanceSelectPhotoActivity::class.java, false, 0)
        val grid = select.binding.srvPhoto.recyclerView
        // In the enhance grid, position 0 is the take-photo cell.
        waitUntil("take-photo cell") { grid.findViewHolderForAdapterPosition(0) != null }
        row(grid, 0).tap()
        val cameraIntent = nextScreen(select)
        assertEquals(TakePhotoActivity::class.java.name, cameraIntent.component!!.className)

        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java, cameraIntent).setup().get()
        camera.binding.btnTakePhoto.tap()
        // Loading is shown from the shutter tap until the picture has been handled.
        assertTrue(camera.binding.layoutLoading.root.isShown)
        // The rear camera with no torch asked for leaves the screen's brightness alone.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, camera.window.attributes.screenBrightness, 0f)
        // A 64x48 solid blue JPEG is what the camera view receives as its picture.
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // Once the bytes are delivered, the camera screen saves them and opens the result screen.
        camera.binding.cameraView.deliverSnapshot(jpeg, 64, 48)
        val result = nextScreen(camera)
        assertEquals(TakePhotoResultActivity::class.java.name, result.component!!.className)
        val file = File(result.getStringExtra("IMAGE_PATH")!!)
        // A decoded width of 64 shows the saved file holds the delivered picture at its original
        // width.
        assertEquals(64, BitmapFactory.decodeFile(file.path).width)
        assertFalse(camera.binding.layoutLoading.root.isShown)

        val resultScreen = Robolectric.buildActivity(TakePhotoResultActivity::class.java, result).setup().get()
        resultScreen.binding.btnDone.performClick()
        val crop = nextScreen(resultScreen)
        assertEquals(EnhanceCropPhotoActivity::class.java.name, crop.component!!.className)
        // The crop screen receives the same file path that the camera screen saved.
        assertEquals(file.path, crop.getStringExtra("IMAGE_PATH"))
    }

    /**
     * Writes a solid PNG under filesDir at the given relative path, creating its folders, then
     * paints the outer quarters blue.
     */
    private fun photo(path: String, w: Int, h: Int, color: Int): File {
        val file = File(app.filesDir, path).apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        Canvas(bitmap).apply { // blue outer quarters of the width
            drawRect(0f, 0f, w / 4f, h.toFloat(), Paint().apply { this.color = Color.BLUE })
            // w * 3 is an Int before the division by 4f, so for w = 400 the right band starts at
            // 300f.
            drawRect(w * 3 / 4f, 0f, w.toFloat(), h.toFloat(), Paint().apply { this.color = Color.BLUE })
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * IMAGE_PATH stays null unless a path is given; the controller's activity instance is handed
     * to the reload before setup runs.
     */
    private fun <T : Activity> start(type: Class<T>, isAiArt: Boolean, styleIndex: Int, imagePath: String? = null): T {
        val intent = Intent(app, type).putExtras(bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex, "IMAGE_PATH" to imagePath))
        val controller = Robolectric.buildActivity(type, intent)
        var loaded = false
        RemoteConfigManager.reloadRemoteConfig(controller.get()) { loaded = true }
        // setup only runs after the reload callback has fired, so the screen is created with the
        // loaded settings.
        waitUntil("settings") { loaded }
        return controller.setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(rv: RecyclerView) = (rv.adapter as ListAdapter<PhotoUiItem, *>).currentList

    /**
     * Waits until the row at that position is bound, then returns its item view.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        waitUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }




}
