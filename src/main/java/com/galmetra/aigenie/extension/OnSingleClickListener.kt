/*
 * Click listener that drops clicks coming within 1000 ms of the last accepted one (app-wide).
 */
package com.galmetra.aigenie.extension

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    companion object {
        /**
         * Shared by every instance. Starts a full interval back, so the first click always passes.
         */
        private var lastClickTime: Long = -1000L
    }

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
