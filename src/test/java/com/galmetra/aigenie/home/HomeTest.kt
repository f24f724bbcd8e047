/*
 * Drives the home screen under Robolectric. Before each test it starts a local image server, marks
 * language, intro and welcome as done, follows the launcher intent and builds the resulting
 * MainActivity. The tests then check what the AI-art, enhance and settings tabs show and which
 * intents their taps fire. Helpers find an attached fragment by type, scroll a list until a row is
 * bound, ask Glide whether an image view's request is complete, and wait for the category adapter
 * to fill. The image base URL in Constants is set between resolving the launcher route and
 * building MainActivity, so the home screen builds its image URLs against the local server.
 */
package com.galmetra.aigenie.home

import ImageHostServer
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.request.Request
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.SliderBanner
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.storage.CategoryStorage
import com.galmetra.aigenie.start.StartRouteTest.Companion.build
import com.galmetra.aigenie.start.StartRouteTest.Companion.defaults
import com.galmetra.aigenie.start.StartRouteTest.Companion.idleUntil
import com.galmetra.aigenie.start.StartRouteTest.Companion.nextScreen
import com.galmetra.aigenie.start.StartRouteTest.Companion.setFlags
import com.galmetra.aigenie.start.StartRouteTest.Companion.tap
import com.galmetra.aigenie.ui.adapter.CategoryAdapter
import com.galmetra.aigenie.ui.adapter.style.StyleGridAdapter
import com.galmetra.aigenie.ui.adapter.style.StyleLinearAdapter
import com.galmetra.aigenie.ui.screen.aiart.AiArtFragment
import com.galmetra.aigenie.ui.screen.enhance.EnhanceFragment
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.preview.PreviewStyleActivity
import com.galmetra.aigenie.ui.screen.selectphoto.AiArtSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.selectphoto.EnhanceSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.setting.SettingFragment
import com.galmetra.aigenie.ui.screen.styles.StylesActivity
import com.galmetra.aigenie.util.Constants
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

/** Issue 10: the home screen reached from the launcher with onboarding done, images from the stand-in host. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone: Robolectric's default 320x470 leaves the pages no room under the home's native ad
class HomeTest {
    /**
     * Typed as MyApplication; used for the package manager, the defaults map and string resources.
     */
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    private lateinit var host: HttpServer
    /**
     * Built in openHome; every test reaches tabs, toolbar and fragments through it.
     */
    private lateinit var main: MainActivity

    @Before
    fun openHome() {
        // Port 0 lets the system pick a free port, which is read back through host.address.port
        // when the base URL is set.
        host = ImageHostServer.start(0, Paths.get("stubs/servers/images"))
        // With all three onboarding steps marked done, the launcher route is expected to end on
        // MainActivity; the cast two lines down throws otherwise.
        setFlags(language = true, intro = true, welcome = true)
        // Either !! fails the setup if the package has no launch intent or the launcher screen
        // starts nothing.
        val toMain = nextScreen(build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))!!
        Constants.domainCompanyUrl = "http://127.0.0.1:${host.address.port}/"
        main = build(toMain) as MainActivity
    }

    /**
     * HttpServer.stop(0) closes the listener without waiting for exchanges still in progress.
     */
    @After
    fun stopHost() = host.stop(0)

    /**
     * first() throws if no fragment of that type is attached yet, for example a pager page that
     * has not been created.
     */
    private inline fun <reified T> fragment(): T = main.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Scrolls first so the row gets laid out, then waits for its view holder to be bound before
     * returning the item view.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the Request Glide stores under its custom-view-target tag; false when no request is
     * set or it has not finished.
     */
    private fun ImageView.loaded() =
        (getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true

    /**
     * Waits for a non-empty list so callers can index categories and their rows right away.
     */
    private fun categories(): List<Category> {
        val adapter = fragment<AiArtFragment>().binding.srvCategory.recyclerView.adapter as CategoryAdapter
        idleUntil { adapter.currentList.isNotEmpty() }
        return adapter.currentList
    }

    /**
     * A getter, so each use looks up the current AiArtFragment's list instead of holding a stale
     * view.
     */
    private val list get() = fragment<AiArtFragment>().binding.srvCategory.recyclerView

    /** Issue 19: the loaded ad's headline, body and call to action stay on the template once it is attached; issue 23: its badge reads "Ad". */
    private fun View.showsItsAd(key: String) = idleUntil {
        // Compares the four texts in order; the key only appears inside the expected body text.
        listOf(R.id.primary, R.id.secondary, R.id.cta, R.id.txtAds).map { findViewById<TextView>(it).text.toString() } ==
            listOf("Stand-in ad", "Native ad for unit $key", "Open", "Ad")
    }

    @Test
    fun aiArtTabListsTheCategoriesAndStylesOfTheDefaults() {
        val shown = categories()
        val json = JSONObject(defaults(app)["categories_json"]!!).getJSONArray("categories")
        val given = (0 until json.length()).map { json.getJSONObject(it) }
        fun styles(c: JSONObject) = c.getJSONArray("styles").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // Example: source [A not primary, B primary] gives [B, A], so the expected names are
        // Trending, B, A.
        val ordered = given.filter { it.getBoolean("isPrimary") } + given.filterNot { it.getBoolean("isPrimary") }

        assertEquals(listOf("🔥 Trending") + ordered.map { it.getString("name") }, shown.map { it.name })
        val trending = given.filter { it.getBoolean("isTrending") }.flatMap(::styles).map { it.getString("name") }
        // Both sides are sorted because only which styles appear under Trending is checked, not
        // their order.
        assertEquals(trending.sorted(), shown[0].styles.map { it.name }.sorted())
        // i + 1 skips the Trending entry at index 0.
        ordered.forEachIndexed { i, c -> assertEquals(styles(c).map { it.getString("name") }, shown[i + 1].styles.map { it.name }) }

        val first = styles(ordered[0])[0]
        // The shown URL is the base URL plus the style's relative generatedImage path from the
        // defaults.
        assertEquals(Constants.domainCompanyUrl + first.getString("generatedImage"), shown[1].styles[0].generatedImage)
        // List row 1 is the first non-Trending category; row 0 of its inner strip is that
        // category's first style.
        val thumb = list.row(1).findViewById<RecyclerView>(R.id.rvStyle).row(0).findViewById<ImageView>(R.id.ivPreview)
        idleUntil { thumb.loaded() }
        // The home's native ad slot is expected to carry the ad for unit ai_photo_native_home.
        main.binding.layoutNative.showsItsAd("ai_photo_native_home")
    }

    @Test
    fun aStyleOpensItsPreviewAndTryGoesToPhotoSelection() {
        categories()
        val strip = list.row(1).findViewById<RecyclerView>(R.id.rvStyle)
        // Captured before the tap so its styleIndex can be compared with the extras of both
        // following intents.
        val style = (strip.adapter as StyleLinearAdapter).currentList[0]
        tap(strip.row(0).findViewById<View>(R.id.glassView))
        val toPreview = nextScreen(main)!!
        assertEquals(PreviewStyleActivity::class.java.name, toPreview.component!!.className)
        // The default of -1 makes a missing STYLE_ID extra fail the check.
        assertEquals(style.styleIndex, toPreview.getIntExtra("STYLE_ID", -1))

        val preview = build(toPreview)
        val before = preview.findViewById<ImageView>(R.id.ptBackgroundImageLeft)
        val after = preview.findViewById<ImageView>(R.id.ptBackgroundImageRight)
        // Both the left and right images must finish loading from the server before the
        // placeholder is expected to be hidden.
        idleUntil { before.loaded() && after.loaded() }
        assertFalse(preview.findViewById<View>(R.id.ivPlaceHolder).isVisible)

        tap(preview.findViewById<View>(R.id.btnTry))
        val toPhotos = nextScreen(preview)!!
        assertEquals(AiArtSelectPhotoActivity::class.java.name, toPhotos.component!!.className)
        assertEquals(style.styleIndex, toPhotos.getIntExtra("STYLE_ID", -1))
        // The default false means the extra has to be put explicitly as true to pass.
        assertTrue(toPhotos.getBooleanExtra("IS_AI_ART", false))
    }

    @Test
    fun viewAllOpensTheCategoryGrid() {
        // Index 1 is the first non-Trending category, the same one list row 1 shows.
        val category = categories()[1]
        tap(list.row(1).findViewById<View>(R.id.btnViewAll))
        val toGrid = nextScreen(main)!!
        assertEquals(StylesActivity::class.java.name, toGrid.component!!.className)

        val grid = build(toGrid) as StylesActivity
        val adapter = grid.binding.srvStyle.recyclerView.adapter as StyleGridAdapter
        idleUntil { adapter.currentList.isNotEmpty() }
        assertEquals(category.name, grid.binding.toolbar.tvTitleToolbar.text.toString())
        assertEquals(category.styles.map { it.name }, adapter.currentList.map { it.name })
        // The grid has one more item than the category has styles.
        assertEquals(category.styles.size + 1, adapter.itemCount) // with its native-ad cell
        // Adapter position 2 is where this grid's ad cell is expected.
        grid.binding.srvStyle.recyclerView.row(2).showsItsAd("ai_photo_native_item_style")
    }

    @Test
    fun tabsSwitchAndSettingsLinksFireTheirIntents() {
        val d = defaults(app)
        // Setting selectedItemId on the bottom bar switches pages: settings is page 2, enhance
        // page 1, AI art page 0.
        main.binding.bnvMenu.selectedItemId = R.id.nav_settings
        assertEquals(2, main.binding.vpMain.currentItem)
        // The coin button is hidden on the settings page and shown on the enhance page.
        assertFalse(main.binding.toolbar.btnCoin.isVisible)
        val settings = fragment<SettingFragment>().binding
        tap(settings.btnPolicy.root)
        // The pair compares the intent's action and URI string in one assertion.
        assertEquals(Intent.ACTION_VIEW to d["link_privacy"], nextScreen(main)!!.let { it.action to it.dataString })
        tap(settings.btnTerm.root)
        assertEquals(Intent.ACTION_VIEW to d["link_term_of_use"], nextScreen(main)!!.let { it.action to it.dataString })
        tap(settings.btnShare.root)
        val share = nextScreen(main)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // getParcelableExtra without a class argument is deprecated; the suppression covers only
        // this declaration.
        @Suppress("DEPRECATION")
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text must end with the app's package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))

        main.binding.bnvMenu.selectedItemId = R.id.nav_enhance
        assertEquals(1, main.binding.vpMain.currentItem)
        assertTrue(main.binding.toolbar.btnCoin.isVisible)
        tap(fragment<EnhanceFragment>().binding.btnUpload)
        val toPhotos = nextScreen(main)!!
        assertEquals(EnhanceSelectPhotoActivity::class.java.name, toPhotos.component!!.className)
        // The default true means only an explicit false extra passes.
        assertFalse(toPhotos.getBooleanExtra("IS_AI_ART", true))

        main.binding.bnvMenu.selectedItemId = R.id.nav_ai_art
        assertEquals(0, main.binding.vpMain.currentItem)
    }

    @Test
    fun enhanceBannerSwitchesTabAndAnEmptyConfigAsksToTryAgain() {
        categories()
        val banner = fragment<AiArtFragment>().binding.vpBanner
        // ViewPager2's first child is its internal RecyclerView, so banner pages are tapped as its
        // rows.
        val pages = banner.getChildAt(0) as RecyclerView
        // The page position is one more than the banner's index in SliderBanner.sliderBanners,
        // e.g. index 2 gives position 3; a missing banner gives -1 + 1 = 0.
        val enhance = 1 + SliderBanner.sliderBanners.indexOfFirst { it.categoryId == "BANNER_ENHANCE" }
        banner.setCurrentItem(enhance, false)
        tap(pages.row(enhance))
        // Tapping the enhance banner switches the main pager to the enhance page.
        assertEquals(1, main.binding.vpMain.currentItem)

        // With the stored categories JSON emptied, tapping a banner at position 1 must start
        // nothing and show the try-again toast.
        CategoryStorage.categoriesJson = ""
        banner.setCurrentItem(1, false)
        tap(pages.row(1))
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(app.getString(R.string.txt_please_try_again), ShadowToast.getTextOfLatestToast())
        // Passes only once CategoryStorage holds the default categories_json again after the
        // failed tap.
        idleUntil { CategoryStorage.categoriesJson == defaults(app)["categories_json"] }
    }
}
