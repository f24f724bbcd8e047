/*
 * Turns connectivity broadcasts into two callbacks for one activity. register creates a receiver
 * and subscribes it to CONNECTIVITY_ACTION, and unregister detaches it, so the two calls must be
 * paired on the same activity.
 */
package com.galmetra.aigenie.util

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.galmetra.aigenie.extension.isTiramisuPlus
import com.galmetra.aigenie.receiver.NetworkChangeReceiver

class NetworkMonitor(
    private val activity: Activity,
    private val onConnected: () -> Unit,
    private val onDisconnected: () -> Unit
) {
    private var receiver: NetworkChangeReceiver? = null

    fun register() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        receiver = NetworkChangeReceiver().apply {
            setOnNetworkChanged { isConnected ->
                if (isConnected) onConnected() else onDisconnected()
            }
        }
        if (isTiramisuPlus()) {
            // On this branch the receiver is registered as not exported, so other apps cannot
            // deliver broadcasts to it.
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter)
        }
    }

    fun unregister() {
        // receiver is cleared after unregistering, so a repeated unregister call does nothing
        // instead of calling unregisterReceiver again.
        receiver?.let {
            activity.unregisterReceiver(it)
            receiver = null
        }
    }
}
