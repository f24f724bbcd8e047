package com.cyrivia.ads.extensions

import android.os.SystemClock
import android.view.View

/**
 * A safe OnClickListener that prevents multiple clicks within a short time.
 */
class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    companion object {
        /**
         * Shared by every instance, so a click on any view blocks clicks on all others for 1000
         * ms.
         */
        private var lastClickTime: Long = 0
    }

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
