/*
 * The application: Hilt's root (its component is built by Hilt_MyApplication). It keeps itself
 * in instance for the code that reaches it without injection, and holds a scope that outlives
 * the screens.
 */
package com.galmetra.aigenie

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        app = this
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }

    companion object {
        private lateinit var app: MyApplication

        val instance: MyApplication
            get() = app
    }
}
