/*
 * Stands in for the Firebase client and server, which are not served here. The in-memory database
 * in com.google.firebase.database needs no set-up, so initialising only hands back the app.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null)
            instance = new FirebaseApp();
        return instance;
    }
}
