// Stand-in for Firebase (not served here): holds the application context that the other Firebase
// stand-ins read (remote config reads its XML defaults through it); initializeApp() must be called
// once, as the real SDK's auto-init would.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static volatile FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) { this.applicationContext = applicationContext; }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (FirebaseApp.class) {
            if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
            return instance;
        }
    }

    public static FirebaseApp getInstance() {
        FirebaseApp app = instance;
        if (app == null) {
            throw new IllegalStateException(
                    "Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    public Context getApplicationContext() { return applicationContext; }
}
