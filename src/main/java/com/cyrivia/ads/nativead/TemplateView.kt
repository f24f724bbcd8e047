/*
 * Hosts a native-ad layout template inside a FrameLayout, fills it from a NativeAd, and reloads
 * the ad on a timer. The template's layout id comes from the gnt_template_type attribute or from
 * setTemplateType. onFinishInflate caches whichever child views that layout holds, so later calls
 * go through nullable references that stay null for views a template lacks. setNativeAd destroys
 * the previous ad and fills both the main and the collapsible banner views, while resetLoading and
 * the loading-layout methods switch back to skeleton placeholders. For refresh, setNative stores
 * the position and observes a lifecycle, onDone computes the next reload time, and resume and
 * pause start or cancel a main-thread Handler callback that reloads through NativeAdManager.
 */
package com.cyrivia.ads.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.elyeproj.loaderviewlibrary.LoaderImageView
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.cyrivia.ads.R
import com.cyrivia.ads.model.Block
import com.cyrivia.ads.model.NativePosition
import com.cyrivia.ads.widget.CustomGridView
import kotlin.math.max

/**
 * As a DefaultLifecycleObserver, the owner registered in setNative forwards its pause, resume and
 * destroy events into the refresh scheduling further down.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     * Layout resource id of the inflated template; getTemplateTypeName and
     * setNativeBackgroundColor branch on it.
     */
    private var templateType = 0
    private var inflater: LayoutInflater? = null
    private var nativeAdView: NativeAdView? = null
    private var primaryView: LoaderTextView? = null
    private var secondaryView: LoaderTextView? = null
    private var callToActionView: LoaderTextView? = null
    private var iconView: LoaderImageView? = null
    private var ratingBar: RatingBar? = null
    private var txtAdvertizer: TextView? = null
    /**
     * The ad currently shown; it is destroyed before a replacement is bound, before a reload and
     * on detach.
     */
    private var nativeAd: NativeAd? = null
    private var csBanner: ConstraintLayout? = null
    private var mediaView: MediaView? = null
    private var txtAds: TextView? = null
    private var iconBanner: LoaderImageView? = null
    private var styles: NativeTemplateStyle? = null
    private var background: ViewGroup? = null
    /**
     * The banner views repeat the headline, body and call to action so that the collapsed banner
     * shows the same ad.
     */
    private var primaryBannerView: LoaderTextView? = null
    private var secondaryBannerView: LoaderTextView? = null
    private var callToActionBannerView: LoaderTextView? = null
    /**
     * When set, this callback replaces the built-in collapse toggle of btnCloseCollapsible
     * entirely.
     */
    private var mOnCloseCollapsibleNativeAd: (() -> Unit)? = null
    private var mOnDismissFullNativeAd: (() -> Unit)? = null
    private var layoutLoadingAds: RelativeLayout? = null
    private var csMain: ConstraintLayout? = null
    private var llNative: LinearLayoutCompat? = null
    private var customGridView: CustomGridView? = null
    /**
     * Read only inside setNativeAd, so it must be set before the ad is bound for the touch hook to
     * be installed.
     */
    private var isListenerCtaClick = false
    private var onCtaClickListener: OnCtaClickListener? = null
    private var isHideMediaView = false
    private var loaderMediaView: LoaderImageView? = null
    /**
     * Also read only while an ad is being bound, so changing it later does not affect an ad
     * already shown.
     */
    private var muteVideoView = false
    private var nativePosition: NativePosition? = null
    /**
     * Wall-clock time in ms of the next reload; 0 means onDone has not yet computed one, and
     * scheduling is skipped until it does.
     */
    private var nextRefreshTime: Long = 0
    private var expandedHeightPx = 0

    init {
        initView(context, attrs)
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null advertiser with a non-empty store returns
     * true.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser))
    }

    private fun applyStyles() {
        // Only the main background colour is guarded here; the typefaces below are applied even
        // when styles is null.
        if (styles != null && this.styles!!.mainBackgroundColor != null) {
            background?.background = this.styles!!.mainBackgroundColor
            primaryView?.background = styles!!.mainBackgroundColor
            secondaryView?.background = styles!!.mainBackgroundColor
        }
            primaryView?.setTypeface(styles?.primaryTextTypeface)
            secondaryView?.setTypeface(styles?.secondaryTextTypeface)
            callToActionView?.setTypeface(styles?.callToActionTextTypeface)

        // A colour of 0 or a size of 0 or less counts as unset and leaves the view's current value
        // in place.
        styles?.let { style ->
            if (style.primaryTextTypefaceColor != 0) {
                primaryView?.setTextColor(
                    style.primaryTextTypefaceColor
                )
            }
            if (style.secondaryTextTypefaceColor != 0) {
                secondaryView?.setTextColor(
                    style.secondaryTextTypefaceColor
                )
            }
            if (style.callToActionTypefaceColor != 0) {
                callToActionView?.setTextColor(
                    style.callToActionTypefaceColor
                )
            }
            if (style.callToActionTextSize > 0) {
                callToActionView?.textSize = style.callToActionTextSize
            }
            if (style.primaryTextSize > 0) {
                primaryView?.textSize = style.primaryTextSize
            }
            if (style.secondaryTextSize > 0) {
                secondaryView?.textSize = style.secondaryTextSize
            }
            // These run after the main background assignment above, so primaryView and
            // secondaryView end up with their own background drawables.
            callToActionView?.background = style.callToActionBackgroundColor
            primaryView?.background = style.primaryTextBackgroundColor
            secondaryView?.background = style.secondaryTextBackgroundColor
        }
        // Forces a redraw and a new layout pass, because size and typeface changes can alter
        // measured text sizes.
        invalidate()
        requestLayout()
    }

    fun setStyles(styles: NativeTemplateStyle?) {
        this.styles = styles
        applyStyles()
    }

    fun getBackgroundLayout(): ViewGroup? {
        return background
    }

    /**
     * Replaces the current children with the new layout and then calls onFinishInflate directly,
     * so every cached view reference is looked up again in the new template.
     */
    fun setTemplateType(layoutTemplateId: Int) {
        removeAllViews()
        this.templateType = layoutTemplateId
        inflater?.inflate(layoutTemplateId, this)
        onFinishInflate()
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // Releases the previous ad before the field is overwritten; without this the old ad would
        // lose its only reference here while still live.
        destroyAd()
        this.nativeAd = nativeAd
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val cta = nativeAd.callToAction
        val starRating = nativeAd.starRating
        val icon = nativeAd.icon

        nativeAdView?.callToActionView = callToActionView
        nativeAdView?.headlineView = primaryView
        loaderMediaView?.visibility = GONE
        // Runs after nativeAd is assigned, so the mute applies to the new ad's video controller.
        muteMediaViewIfNeeded()
        // The secondary text view becomes the store view for store-only ads, otherwise the
        // advertiser view when an advertiser exists; it is registered as the body view below in
        // every case.
        if (adHasOnlyStore(nativeAd)) {
            nativeAdView?.storeView = secondaryView
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView?.advertiserView = secondaryView
        }

        primaryView?.text = headline
        primaryBannerView?.text = headline
        callToActionView?.text = cta
        callToActionBannerView?.text = cta

        // A null or empty body hides both secondary views, and a non-empty one makes them visible
        // again after an earlier ad hid them.
        if (body == null || body == "") {
            secondaryView?.visibility = GONE
            secondaryBannerView?.visibility = GONE
        } else {
            secondaryView?.visibility = VISIBLE
            secondaryBannerView?.visibility = VISIBLE
            secondaryView?.text = body
            secondaryBannerView?.text = body
        }
        nativeAdView?.bodyView = secondaryView

        iconView?.visibility = if (icon != null) VISIBLE else GONE
        iconBanner?.visibility = if (icon != null) VISIBLE else GONE
        if (icon != null) {
            iconView?.setImageDrawable(icon.drawable)
            iconBanner?.setImageDrawable(icon.drawable)
        }

        if (starRating != null) ratingBar?.rating = starRating.toFloat()
        txtAdvertizer?.text = nativeAd.advertiser
        // Registration happens after every asset view is assigned and filled, so the ad view is
        // linked to the final set of views.
        nativeAdView?.registerNativeAd(nativeAd, mediaView)
        if (isListenerCtaClick) {
            // Fires on ACTION_DOWN only, so one press gives one callback; returning false leaves
            // the touch unconsumed, so the normal click handling still receives it.
            callToActionView?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onCtaClickListener?.onClick()
                }
                false
            }
        }
    }

    fun getCallToActionView() = callToActionView

    fun getBannerLayout() = csBanner

    //region base layout

    @SuppressLint("DiscouragedApi")
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        // Reads the template layout from XML, falling back to the medium template, and recycles
        // the TypedArray in finally even if the read throws.
        val attributes = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TemplateView,
            0, 0
        )
        try {
            templateType = attributes.getResourceId(
                R.styleable.TemplateView_gnt_template_type,
                R.layout.gnt_medium_template_view
            )
        } finally {
            attributes.recycle()
        }
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the template's views as children of this
        // FrameLayout.
        inflater!!.inflate(templateType, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // findViewById returns null for ids the current template lacks, which is why every
        // reference is nullable and used with safe calls.
        nativeAdView = findViewById(R.id.native_ad_view)
        primaryView = findViewById(R.id.primary)
        secondaryView = findViewById(R.id.secondary)
        callToActionView = findViewById(R.id.cta)
        iconView = findViewById(R.id.icon)
        iconBanner = findViewById(R.id.iconBanner)
        mediaView = findViewById(R.id.media_view)
        background = findViewById(R.id.background)
        txtAds = findViewById(R.id.txtAds)
        ratingBar = findViewById(R.id.ad_stars)
        txtAdvertizer = findViewById(R.id.ad_advertiser)
        val btnCloseAds = findViewById<ImageView>(R.id.btnCloseAds)
        customGridView = findViewById(R.id.customGridView)
        layoutLoadingAds = findViewById(R.id.layoutLoadingAds)
        csMain = findViewById(R.id.csMain)
        loaderMediaView = findViewById(R.id.loaderMediaView)
        llNative = findViewById(R.id.llNative)
        // Closing the full ad hides this whole view and then notifies the dismiss callback, if one
        // is set.
        btnCloseAds?.setOnClickListener {
            setVisibility(GONE)
            mOnDismissFullNativeAd?.invoke()
        }
        //banner
        primaryBannerView = findViewById(R.id.primaryBanner)
        secondaryBannerView = findViewById(R.id.secondaryBanner)
        callToActionBannerView = findViewById(R.id.ctaBanner)
        val btnCloseCollapsible = findViewById<ImageView>(R.id.btnCloseCollapsible)
        csBanner = findViewById(R.id.csBanner)
        btnCloseCollapsible?.setOnClickListener {
            // invoke() returns Unit, which is non-null, so the fallback after the elvis operator
            // runs only when no callback is set. With isHideMediaView, the first click hides a
            // visible media view and a second click switches to the banner; a null mediaView makes
            // the click do nothing.
            mOnCloseCollapsibleNativeAd?.invoke() ?: if (isHideMediaView) {
                mediaView?.let {
                    if (it.visibility == VISIBLE) {
                        it.visibility = GONE
                    } else {
                        csBanner?.visibility = VISIBLE
                        background?.visibility = GONE
                    }
                }
            } else {
                csBanner?.visibility = VISIBLE
                background?.visibility = GONE
            }
        }
    }
//endregion

    //region set background
    fun setNativeBackgroundColor(strokeColor: String, bgColor: String) {
        // In the full template the colours go on llNative, and the return skips nativeAdView; if
        // llNative is missing the code falls through to nativeAdView.
        if (templateType == R.layout.gnt_full_template_view) {
            llNative?.let {
                setBackgroundColorIfNotNull(it, strokeColor, bgColor)
                return
            }
        }
        nativeAdView?.let {
            setBackgroundColorIfNotNull(it, strokeColor, bgColor)
        }
    }

    fun setCallToActionBackground(resId: Int) {
        callToActionView?.setBackgroundResource(resId)
    }

    fun setCallToActionViewBackground(color: Int) {
        // Tints the existing drawables instead of replacing them, so their shape and corners stay
        // as they are.
        callToActionView?.background?.let {
            setColorFilter(it, color)
        }
        txtAds?.background?.let {
            setColorFilter(it, color)
        }
    }

    fun setTextAdsBackground(resId: Int) {
        txtAds?.setBackgroundResource(resId)
    }
//endregion

    private fun setBackgroundColorIfNotNull(
        view: ViewGroup,
        colorStroke: String,
        colorBackground: String,
    ) {
        val llBackground = view.background
        // Only GradientDrawable backgrounds are recoloured; any other background is left
        // untouched. Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        if (llBackground is GradientDrawable) {
            llBackground.setColor(Color.parseColor(colorBackground))
            // The stroke is 1dp converted to pixels and truncated: at density 2.75 it is 2px wide.
            llBackground.setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    resources.displayMetrics
                ).toInt(),
                Color.parseColor(colorStroke)
            )
        }
    }

    private fun setColorFilter(drawable: Drawable, @ColorInt color: Int) {
        when {
            // SRC_IN keeps the drawable's alpha mask and replaces its colour. BlendModeColorFilter
            // needs API 29, and older versions use the deprecated PorterDuff overload.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> drawable.colorFilter =
                BlendModeColorFilter(color, BlendMode.SRC_IN)

            else -> @Suppress("DEPRECATION") drawable.setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }
    }


//region modify

    private fun muteMediaViewIfNeeded()  {
        // Returns early when muting is off, and does nothing for ads without video content or
        // without a video controller.
        if (!muteVideoView) return
        nativeAd?.mediaContent?.let { mediaContent ->
            if (mediaContent.hasVideoContent) {
                mediaContent.videoController?.mute(true)
            }
        }
    }

    fun setMuteVideoView(muteVideoView: Boolean) {
        this.muteVideoView = muteVideoView
    }
//endregion

    //region view
    fun setHideMediaView(isHideMediaView: Boolean) {
        this.isHideMediaView = isHideMediaView
    }

    fun isHideMediaView() = isHideMediaView

    fun setBlockView(blockedPosition: List<Block>) {
        customGridView?.setBlockedPositions(blockedPosition)
    }

    /**
     * Toggles on the background's visibility: a visible background collapses, and a hidden one
     * expands.
     */
    fun adjustCollapsible() {
        background?.let {
            if (it.visibility == VISIBLE) {
                collapseView()
            } else {
                expandView()
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    fun resetLoading() {
        // Posted to the view's message queue so the reset runs on the UI thread after the current
        // frame's work.
        post {
            visibility = VISIBLE
            secondaryView?.resetLoader()
            primaryView?.resetLoader()
            primaryBannerView?.resetLoader()
            secondaryBannerView?.resetLoader()
            iconView?.resetLoader()
            iconBanner?.resetLoader()
            callToActionView?.resetLoader()
            callToActionBannerView?.resetLoader()
            // Clears the media view's children so the previous ad's media does not show behind the
            // loader placeholder.
            mediaView?.removeAllViews()
            background?.visibility = VISIBLE
            // Reverses the GONE that setNativeAd applies to the media placeholder.
            loaderMediaView?.let {
                it.visibility = VISIBLE
                it.resetLoader()
            }
        }
    }

    fun setOnDismissFullNative(onDismiss: () -> Unit) {
        mOnDismissFullNativeAd = onDismiss
    }

    fun setOnCloseCollapsibleNative(onDismiss: () -> Unit) {
        mOnCloseCollapsibleNativeAd = onDismiss
    }

    fun getTemplateTypeName(): String {
        // Any other layout, including the full template, gives an empty name.
        return when (templateType) {
            R.layout.gnt_medium_template_view -> {
                MEDIUM_TEMPLATE
            }

            R.layout.gnt_small_template_view -> {
                SMALL_TEMPLATE
            }

            else -> {
                ""
            }
        }
    }

    fun showLoadingAdsLayout() {
        visibility = VISIBLE
        layoutLoadingAds?.visibility = VISIBLE
    }

    fun showLayoutAds() {
        csMain?.visibility = VISIBLE
        layoutLoadingAds?.visibility = GONE
    }

    fun setListenerCtaClick(listenerCtaClick: Boolean) {
        this.isListenerCtaClick = listenerCtaClick
    }

    fun setOnCtaClickListener(onCtaClickListener: OnCtaClickListener?) {
        this.onCtaClickListener = onCtaClickListener
    }

    interface OnCtaClickListener {
        fun onClick()
    }

    private fun collapseView() {
        background?.apply {
            // Slides the background down by its own height over 100ms and hides it only once the
            // animation ends. The translation is kept, so expandView animates back from there.
            animate().translationY(height.toFloat()).setDuration(100).withEndAction {
                visibility = GONE
            }.start()
        }
    }

    private fun expandView() {
        background?.apply {
            visibility = VISIBLE
            // Brought to front so the expanded background draws above siblings that were shown
            // while it was collapsed.
            bringToFront()
            animate().translationY(0f).setDuration(100).start()
        }
    }
//endregion

    //region life cycle
    private val refreshHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Starts true, so onDone schedules nothing until a resume or a lifecycle attachment marks the
     * view active.
     */
    private var isPausedOrDestroy = true
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Leaving the window releases the ad, cancels any pending refresh and stops following the
     * owner's lifecycle.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAd()
        onDestroy()
        // The observer is registered only in setNative, so re-attaching this view does not resume
        // refreshing until setNative is called again.
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    private fun destroyAd() {
        nativeAd?.destroy()
    }


    fun onResume() {
        isPausedOrDestroy = false
        // Schedules only if onDone has already set nextRefreshTime; before the first onDone this
        // is a no-op.
        scheduleNextBannerRefreshIfNeed()
    }

    fun onPause() {
        isPausedOrDestroy = true
        stopRefreshScheduleIfNeed()
    }

    fun onDestroy() {
        isPausedOrDestroy = true
        stopRefreshScheduleIfNeed()
    }

    fun setNative(nativePosition: NativePosition?, viewTreeLifecycleOwner: LifecycleOwner? = null) {
        this.nativePosition = nativePosition
        attachViewTreeLifecycle(viewTreeLifecycleOwner)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    private fun stopRefreshScheduleIfNeed() {
        // Passing null removes every pending callback on this view's private handler, including a
        // scheduled reload.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Recomputes the reload time first and then schedules; in the opposite order the schedule
     * would use the previous, possibly zero, time.
     */
    fun onDone() {
        calculateNextBannerRefresh()
        if (!isPausedOrDestroy) scheduleNextBannerRefreshIfNeed()
    }

    /**
     * After this reload, nothing is scheduled until onDone runs again, which keeps refreshes from
     * overlapping.
     */
    private fun loadAd() {
        destroyAd()
        nativePosition?.let { position ->
            visibility = VISIBLE
            NativeAdManager.loadNativeAds(this, position.unitName)
        }
    }

    private fun attachViewTreeLifecycle(owner: LifecycleOwner?) {
        // Without a refresh rate no observer is added. With a rate but no owner passed and none
        // found in the view tree, nothing is registered and the view stays inactive.
        if (nativePosition?.refreshRateSec != null) {
            (owner ?: findViewTreeLifecycleOwner())?.let {
                // Marked active before any lifecycle event arrives. If the owner is already
                // resumed, adding the observer dispatches onResume at once.
                isPausedOrDestroy = false
                lifecycleOwner = it
                it.lifecycle.addObserver(this)
            }
        }
    }

    private fun scheduleNextBannerRefreshIfNeed() {
        val timeInSec = nativePosition?.refreshRateSec ?: return
        // Clamped at 0 so an overdue refresh runs immediately: with the next refresh due at
        // T+30000 and a resume at T+50000, remaining is 0.
        val remaining = max(0L, nextRefreshTime - System.currentTimeMillis())
        // Rates below the minimum never schedule, and any pending reload is removed first so only
        // one stays queued.
        if (nextRefreshTime > 0 && timeInSec >= MINIUM_TIME_REFRESH_RATE_SEC) {
            stopRefreshScheduleIfNeed()
            log("Ads are scheduled to show in $remaining mils  ${nativePosition?.unitName}")
            refreshHandler.postDelayed({ loadAd() }, remaining)
        }
    }

    private fun calculateNextBannerRefresh() {
        val timeInSec = nativePosition?.refreshRateSec
        if (timeInSec != null && timeInSec >= MINIUM_TIME_REFRESH_RATE_SEC) {
            // With a 30-second rate at time T this gives T+30000. A rate below 10 leaves the
            // previous value, so on first use it stays 0.
            nextRefreshTime = System.currentTimeMillis() + timeInSec * 1000L
        }
    }

    private fun log(text: String) {
        Log.d("TemplateView", text)
    }
//endregion

    companion object {
        private const val MEDIUM_TEMPLATE = "medium_template"
        private const val SMALL_TEMPLATE = "small_template"
        /**
         * Refresh rates below this many seconds disable the periodic reload.
         */
        private const val MINIUM_TIME_REFRESH_RATE_SEC = 10
    }
}
