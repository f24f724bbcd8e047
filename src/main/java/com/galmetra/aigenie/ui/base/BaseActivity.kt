/*
 * Base activity for the app's screens, built on the ads library's base activity: it inflates a
 * view binding, applies edge-to-edge bars and a per-screen background, then calls the subclass
 * hooks in a fixed order. If the process was killed and recreated, it sends the user to the splash
 * screen instead of rebuilding the screen. While the activity is started, a network monitor shows
 * or hides a no-internet dialog. The class also gathers shared helpers: the loading and rating
 * dialogs, permission requests, interstitial and reward ads, Wi-Fi settings and the premium
 * screen. Results from the last two come back through open callbacks.
 */
package com.galmetra.aigenie.ui.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.galmetra.aigenie.R
import com.galmetra.aigenie.eventbus.EventBusManager
import com.galmetra.aigenie.extension.loadBackgroundMatchScreenSize
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.dialog.internet.DialogCheckInternet
import com.galmetra.aigenie.ui.dialog.loading.LoadingDialog
import com.galmetra.aigenie.ui.dialog.rate.DialogRateUs
import com.galmetra.aigenie.ui.screen.crop.CropPhotoActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.ui.screen.splash.SplashActivity
import com.galmetra.aigenie.util.AdsHelper
import com.galmetra.aigenie.util.NetworkMonitor
import com.galmetra.aigenie.util.Utils
import com.galmetra.aigenie.util.permission.Permission
import com.galmetra.aigenie.util.permission.PermissionHelper
import com.bumptech.glide.Glide

abstract class BaseActivity<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : com.cyrivia.ads.base.BaseActivity() {

    private var _binding: VB? = null
    /**
     * Returns the binding that onCreate inflated, or inflates one if it is still null. The lazy
     * delegate caches whichever value it returns first.
     */
    val binding: VB by lazy {
        if (_binding == null) {
            _binding = bindingInflater.invoke(layoutInflater)
        }
        _binding!!
    }

    /**
     * Created in onCreate, so it stays null before onCreate and when onCreate leaves early on a
     * process restart.
     */
    private var permissionHelper: PermissionHelper? = null
    /**
     * The helper's two callbacks can arrive off the main thread, so both go through runOnMain. The
     * first reapplies the bar setup, and the second removes any insets listener from the root
     * view.
     */
    private val adsHelper by lazy {
        AdsHelper(
            this,
            {
                runOnMain {
                    setAppbarUI()
                }
            },
            {
                runOnMain {
                    ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
                }
            }
        )
    }

    /**
     * Its connected and disconnected callbacks are registered in onStart and unregistered in
     * onStop, so they only fire while the activity is started.
     */
    private val networkMonitor by lazy {
        NetworkMonitor(this, ::onInternetConnected, ::onInternetDisconnected)
    }

    // ================================NetworkInternetConnecting=================================== //

    private val dialogCheckInternet by lazy {
        DialogCheckInternet(this, ::goToWifiSettings)
    }

    open fun showNoInternetDialog() {
    }

    open fun dismissNoInternetDialog() {
    }

    /**
     * Always returns false to the parent class.
     */
    override fun isUseNoInternetDialog(): Boolean {
        return false
    }

    // ================================PassCode=================================== //
    open fun onSetPassCodeSuccess() {
    }

    open fun onSetPassCodeCancel() {
    }

    // ================================WifiSettingLauncher=================================== //
    private val startSettingWifiLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                onOpenWifiLauncherResultOk()
            }
        }

    /**
     * Called only when the Wi-Fi settings screen returns RESULT_OK.
     */
    open fun onOpenWifiLauncherResultOk() {
    }

    // ================================StartPremiumActivityLauncher=================================== //
    private val startPremiumActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                onSubPurchased()
            }
        }

    /**
     * Called only when the premium screen returns RESULT_OK.
     */
    open fun onSubPurchased() {
    }

    // ================================Dialog=================================== //
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private val dialogRating by lazy {
        DialogRateUs(this)
    }

    /**
     * Runs the action at once on the main thread; from any other thread it posts it through
     * runOnUiThread.
     */
    fun runOnMain(action: () -> Unit) {
        if (Thread.currentThread() == mainLooper.thread) {
            action()
        } else {
            runOnUiThread { action() }
        }
    }

    fun showDialogRating(screen: String) {
        // For example, screen "home" gives "rate_popup_shown_home", which is sent as both the
        // event name and its value.
        val event = "rate_popup_shown_$screen"
        Utils.setTrackEvent(this, event, event)
        dialogRating.showDialog()
    }

    // ================================Lifecycle=================================== //

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current process id so onCreate can tell a restore in the same process from one
        // in a new process.
        outState.putInt("my_pid", android.os.Process.myPid())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The process was recreated after being killed: restart from the splash screen
        if (savedInstanceState != null && savedInstanceState.getInt("my_pid", -1) != android.os.Process.myPid()) {
            try {
                val intent =
                    Intent(this@BaseActivity, SplashActivity::class.java).apply {
                        // Clears the whole task so no restored screens remain below the splash
                        // screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                startActivity(intent)
                finish()
            } catch (exception: Exception) {
                // If the splash screen cannot be started, the task is closed instead.
                finishAndRemoveTask()
            }
            // Returns before inflating, so no binding exists and none of the init hooks run for
            // this instance.
            return
        }

        _binding = bindingInflater.invoke(layoutInflater)
        // The content must be set before setAppbarUI and setAppBackground, because both use
        // binding.root.
        setContentView(binding.root)

        permissionHelper = PermissionHelper(this)

        if (this !is MainActivity) {
            // Every screen except MainActivity posts a shuffle-styles event when it is created.
            EventBusManager.postShuffleStylesEvent()
        }

        // Subclass hooks run after the bars and background are set, in this order:
        // observerViewModels, initView, initData, initControl, handleEvent.
        setAppbarUI()
        setAppBackground()
        observerViewModels()
        initView()
        initData()
        initControl()
        handleEvent()
    }

    fun setTitleToolbar(@StringRes title: Int) {
        // Does nothing if the layout has no tvTitleToolbar view.
        binding.root.findViewById<TextView?>(R.id.tvTitleToolbar)?.setText(title)
    }

    private fun setAppBackground() {
        // PremiumActivity and CropPhotoActivity get their own backgrounds; every other screen uses
        // bg_primary.
        val bg = when (this) {
            is PremiumActivity -> R.drawable.bg_premium
            is CropPhotoActivity -> R.drawable.bg_crop_photo
            else -> R.drawable.bg_primary
        }

        binding.root.loadBackgroundMatchScreenSize(bg)
    }

    private fun setAppbarUI() {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Navigation bars stay hidden and reappear only briefly after a swipe; light status
            // bar appearance is off, which gives light status icons.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
            isAppearanceLightStatusBars = false
        }

        // Layouts without a view with id main get no insets padding.
        val mainView = binding.root.findViewById<View?>(R.id.main) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the main view by the system bar insets so content stays clear of the bars. The
            // insets are returned unconsumed so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    open fun observerViewModels() {
    }

    abstract fun initView()

    open fun initData() {
    }

    open fun initControl() {
    }

    abstract fun handleEvent()

    /* =================================Show & dismiss Dialog=================================== */

    fun showProgressDialog(
        maxTimeMillis: Long = 10000L,
        disableAutoDismiss: Boolean = false
    ) {
        // Unless disableAutoDismiss is set, the dialog closes itself after maxTimeMillis
        // milliseconds (10000 by default).
        loadingDialog.showDialog()
        if (disableAutoDismiss) return
        Utils.delayFunction(maxTimeMillis) { loadingDialog.dismissDialog() }
    }

    fun dismissProgressDialog() {
        // Closes the dialog 200 ms after the call rather than immediately.
        Utils.delayFunction(200L) { loadingDialog.dismissDialog() }
    }

    /* =================================Request app permissions=================================== */
    fun requestPermissions(
        permissions: ArrayList<Permission>, onGranted: () -> Unit = {},
        onDenied: () -> Unit = {}
    ) {
        // Does nothing while permissionHelper is null, which includes the early-return restart
        // path in onCreate.
        permissionHelper?.request(permissions, onGranted, onDenied)
    }

    /* ==========================================ShowAds========================================= */
    fun showInterAds(intent: Intent? = null, isBackScreen: Boolean = false, isFinish: Boolean = false) {
        adsHelper.showAds(intent, isBackScreen, isFinish)
    }

    fun showRewardAds(nextAction: () -> Unit) {
        adsHelper.showRewardAds(nextAction)
    }

    // ================================NetworkInternetConnecting=================================== //
    override fun onStart() {
        super.onStart()
        networkMonitor.register()
    }

    override fun onStop() {
        super.onStop()
        networkMonitor.unregister()
    }

    /**
     * The defaults drive the no-internet dialog; an override that does not call super loses that
     * behavior.
     */
    open fun onInternetConnected() {
        dismissDialogCheckInternet()
    }

    open fun onInternetDisconnected() {
        showDialogCheckInternet()
    }

    private fun showDialogCheckInternet() {
        dialogCheckInternet.showDialog()
    }

    private fun dismissDialogCheckInternet() {
        dialogCheckInternet.dismissDialog()
    }

    private fun goToWifiSettings() {
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            // Checks that some app can handle the Wi-Fi settings intent before launching it, and
            // shows a message if none can.
            val resolveActivity = intent.resolveActivity(packageManager)
            if (resolveActivity != null) {
                // Launched through the result launcher so that RESULT_OK reaches
                // onOpenWifiLauncherResultOk.
                startSettingWifiLauncher.launch(intent)
            } else {
                showMessage("No app found to open Wi-Fi settings")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage("An error occurred while opening Wi-Fi settings")
        }
    }

    // ================================StartPremiumActivity=================================== //
    fun gotoPremiumActivity(
        fromDownloaded: Boolean = false,
        fromIntro: Boolean = false
    ) {
        // The FROM_DOWNLOADED and FROM_INTRO extras tell the premium screen where it was opened
        // from.
        val intent = Intent(this, PremiumActivity::class.java).apply {
            putExtra("FROM_DOWNLOADED", fromDownloaded)
            putExtra("FROM_INTRO", fromIntro)
        }

        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_in_scale_fade,
            R.anim.slide_out_scale_fade,
        )
        // Opens with custom slide, scale and fade animations; a RESULT_OK result calls
        // onSubPurchased.
        startPremiumActivityLauncher.launch(intent, options)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level on to Glide so it can shrink its memory caches.
        Glide.get(this).trimMemory(level)
    }

    @Suppress("DEPRECATION")
    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("Glide.get(this).clearMemory()", "com.bumptech.glide.Glide")
    )
    override fun onLowMemory() {
        // Clears Glide's memory cache entirely.
        Glide.get(this).clearMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
