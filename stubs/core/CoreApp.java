// Stand-in for FirebaseApp (Firebase is not served): the one default app.
package core;

public class CoreApp {
    private static final CoreApp defaultApp = new CoreApp();

    public static CoreApp getDefault() {
        return defaultApp;
    }
}
