/*
 * Runs an auto-advancing, endlessly looping banner carousel in a ViewPager2 on the main thread.
 * startSlider binds the pager once, then posts a runnable that advances one page every five
 * seconds and posts itself again. stopSlider removes every pending post of that runnable. The loop
 * works by padding the banner list with a copy at each end and jumping silently off a copy once
 * scrolling settles.
 */
package com.galmetra.aigenie.data.storage

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.galmetra.aigenie.data.model.SliderBanner
import com.galmetra.aigenie.ui.adapter.slider.BannerSliderAdapter

class Slider(
    private val onItemClicked: (String) -> Unit
) {

    private val sliderBanners: List<SliderBanner> = SliderBanner.sliderBanners
    private val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Set only on the first startSlider call, so later calls with another pager keep the first
     * one.
     */
    private var currentViewPager2: ViewPager2? = null

    /**
     * Posts itself again after each advance, so sliding continues until stopSlider.
     */
    private val slideRunnable = Runnable {
        currentViewPager2?.let { viewPager ->
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
        startHandler()
    }

    private fun loadBannerSlider(context: Context, viewPager2: ViewPager2) {
        currentViewPager2 = viewPager2
        val adapter = BannerSliderAdapter(context, onItemClicked)
        // Pad the list with the last item in front and the first item at the end for endless looping
        val newBanners = listOf(sliderBanners.last()) + sliderBanners + listOf(sliderBanners.first())
        adapter.submitList(newBanners)
        viewPager2.adapter = adapter
        // Start on the first real banner, not the leading copy.
        viewPager2.setCurrentItem(1, false)
        viewPager2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state != ViewPager2.SCROLL_STATE_IDLE) return

                // With banners A,B,C the list is C,A,B,C,A; index 0 jumps to 3 (size 5 minus 2),
                // and index 4 jumps to 1, without animation so the swap is invisible.
                when (viewPager2.currentItem) {
                    0 -> {
                        viewPager2.setCurrentItem(newBanners.size - 2, false)
                    }

                    newBanners.size - 1 -> {
                        viewPager2.setCurrentItem(1, false)
                    }
                }
            }
        })
    }

    fun startSlider(context: Context, viewPager2: ViewPager2) {
        // Prevents a second adapter and page callback from being attached.
        if (currentViewPager2 == null) {
            loadBannerSlider(context, viewPager2)
        }
        // Each call adds another pending post, even when one is already waiting.
        startHandler()
    }

    private fun startHandler() {
        sliderHandler.postDelayed(slideRunnable, 5000L)
    }

    fun stopSlider() {
        sliderHandler.removeCallbacks(slideRunnable)
    }

}
