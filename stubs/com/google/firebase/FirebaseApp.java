// Stand-in for FirebaseApp (Firebase is not served): the one default app.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp defaultApp = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return defaultApp;
    }
}
