// Stand-in for Firebase (firebase-common), which cannot be had here. initializeApp keeps the
// application context for the other Firebase stand-ins (remote config reads its XML defaults
// through it); each call replaces the kept context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (FirebaseApp.class) {
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
            return defaultApp;
        }
    }

    /** As with the real library, this fails until initializeApp has been called. */
    public static FirebaseApp getInstance() {
        synchronized (FirebaseApp.class) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
