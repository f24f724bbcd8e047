/*
 * Tracks whether the device has an internet-capable, validated network and publishes the result as
 * LiveData. Construction posts an initial reading from the active network and then registers a
 * callback whose events keep posting updates. Registration happens in init, so callers must call
 * unregisterNetworkCallback when they are done. The callback keeps the set of networks it was told
 * are available, so losing one network reports disconnected only when no other network remains.
 */
package com.cyrivia.ads.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrivia.ads.extensions.isTrue

class NetworkMonitor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _isConnected = MutableLiveData<Boolean>()
    val isConnected: LiveData<Boolean> get() = _isConnected
    /**
     * Holds networks seen in onAvailable and not yet lost; only onLost reads it.
     */
    private val validatedNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            validatedNetworks.add(network)
            _isConnected.postValue(true)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Posts this one network's state alone, so a change on one network can override what
            // the set implies about the others.
            val connected = isConnected(networkCapabilities)
            _isConnected.postValue(connected)
        }

        override fun onLost(network: Network) {
            validatedNetworks.remove(network)
            _isConnected.postValue(validatedNetworks.isNotEmpty())
        }
    }

    /**
     * The initial check runs before registration, so the first posted value comes from the active
     * network and later callback values overwrite it.
     */
    init {
        checkInitialConnection()
        registerNetworkCallback()
    }

    private fun checkInitialConnection() {
        _isConnected.postValue(isCurrentlyConnected())
    }

    private fun registerNetworkCallback() {
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        if (isVersionN()) {
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        val networkRequest = builder.build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun unregisterNetworkCallback() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isConnected(networkCapabilities: NetworkCapabilities): Boolean {
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (if (isVersionN()) networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) else true)
    }

    fun isCurrentlyConnected(): Boolean {
        val activeNetwork = (if (isVersionN()) connectivityManager.activeNetwork else null) ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Null capabilities give false, as when the network disappears between the two calls.
        return networkCapabilities?.let { isConnected(it) }.isTrue()
    }

    private fun isVersionN(): Boolean {
        // Returns true unconditionally, so the validated-capability requirement and the
        // activeNetwork lookup always apply.
        return true
    }
}
