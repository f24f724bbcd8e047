/*
 * Connection events of BillingHelper.
 */
package com.cyrivia.ads.billing

interface BillingClientListener {
    fun onClientReady()
    fun onPurchasesUpdated()

    /** Connected, and products and purchases are loaded: prices can be shown. */
    fun onClientAllReadyConnected()
    fun onClientInitError()
}
