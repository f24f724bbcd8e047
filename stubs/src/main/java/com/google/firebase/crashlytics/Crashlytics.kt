// Stand-in for Firebase Crashlytics (not served here): the `Firebase.crashlytics` Kotlin extension.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
