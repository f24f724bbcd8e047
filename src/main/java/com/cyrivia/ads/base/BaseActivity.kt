/*
 * Base of the app's screens: applies the language chosen through LocaleManager and, unless a
 * subclass opts out, shows a dialog while there is no network.
 */
package com.cyrivia.ads.base

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.ads.R
import com.cyrivia.ads.receiver.NetworkMonitor
import com.cyrivia.ads.utils.LocaleManager

/**
 * Screens extend this class. attachBaseContext runs before onCreate, so every resource the
 * activity resolves afterwards, including the dialog's message, uses the language LocaleManager
 * returns.
 */
open class BaseActivity : AppCompatActivity() {

    private var networkMonitor: NetworkMonitor? = null
    private var noInternetDialog: AlertDialog? = null

    /**
     * A subclass returns false to skip the monitor and the dialog. onDestroy's null-safe calls
     * then have nothing to unregister or dismiss.
     */
    open fun isUseNoInternetDialog(): Boolean = true

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUseNoInternetDialog()) {
            networkMonitor = NetworkMonitor(this).also { monitor ->
                monitor.isConnected.observe(this) { connected ->
                    if (connected) {
                        noInternetDialog?.dismiss()
                    } else {
                        // The dialog is built on the first disconnect and reused after that. The
                        // isShowing check stops repeated disconnect signals from showing it twice.
                        // Because it cannot be cancelled, only a reconnect or the end of the
                        // screen removes it.
                        val dialog = noInternetDialog ?: AlertDialog.Builder(this)
                            .setMessage(R.string.txt_check_your_internet)
                            .setCancelable(false)
                            .create()
                            .also { noInternetDialog = it }
                        if (!dialog.isShowing) dialog.show()
                    }
                }
            }
        }
    }

    /**
     * The monitor and the dialog are released before super.onDestroy. This way no later network
     * callback reaches the dialog of a destroyed activity.
     */
    override fun onDestroy() {
        networkMonitor?.unregisterNetworkCallback()
        noInternetDialog?.dismiss()
        super.onDestroy()
    }
}
