/*
 * Application subclass that exposes itself through a static accessor and keeps a snapshot of the
 * display metrics taken at startup; getInstance returns null until onCreate has run.
 */
package app.util2;

import android.app.Application;
import android.util.DisplayMetrics;

public class BaseApplication extends Application {

    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public DisplayMetrics getStartupDisplayMetrics() {
        return displayMetrics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // setTo copies the field values, so later density or configuration changes do not alter
        // this startup snapshot.
        displayMetrics.setTo(getResources().getDisplayMetrics());
        instance = this;
    }
}
