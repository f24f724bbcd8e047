/*
 * Receives CONNECTIVITY_ACTION and reports whether the device has a connected network.
 */
package com.galmetra.aigenie.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * Only one listener is held, so a new one replaces the last; with none set, broadcasts are
     * ignored.
     */
    private var onNetworkChanged: ((isConnected: Boolean) -> Unit)? = null

    fun setOnNetworkChanged(listener: (isConnected: Boolean) -> Unit) {
        onNetworkChanged = listener
    }

    /**
     * The intent's extras are ignored, and the state is read fresh from ConnectivityManager on
     * each broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) {
        onNetworkChanged?.invoke(isConnected(context))
    }

    private fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which gives false.
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
