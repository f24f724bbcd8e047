// Stand-in for Firebase (not served here): the receiver of the Kotlin extension properties
// (`Firebase.crashlytics`).
package com.google.firebase

object Firebase
