/*
 * Ticks every second with the hours, minutes and seconds left until the special offer ends at
 * local midnight.
 */
package com.galmetra.aigenie.util.crystals

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Calendar

class CountDownSpecialOffer(context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var tick: Runnable? = null

    /**
     * start calls stop first, so only one tick loop runs; the first tick is posted at once and
     * then each one after about 1000 ms.
     */
    fun start(onTick: (hours: Long, minutes: Long, seconds: Long) -> Unit) {
        stop()
        tick = object : Runnable {
            override fun run() {
                // endOfDay is recomputed on each tick, so the count restarts for the next day
                // after midnight; 3725 s gives 1 h, 2 min, 5 s.
                val seconds = (endOfDay() - System.currentTimeMillis()).coerceAtLeast(0L) / 1000
                onTick(seconds / 3600, seconds % 3600 / 60, seconds % 60)
                // The Runnable reposts itself until stop removes it.
                handler.postDelayed(this, 1000L)
            }
        }.also { handler.post(it) }
    }

    fun stop() {
        tick?.let { handler.removeCallbacks(it) }
        tick = null
    }

    /**
     * Returns tomorrow at 00:00:00.000 in the device's time zone.
     */
    private fun endOfDay(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
