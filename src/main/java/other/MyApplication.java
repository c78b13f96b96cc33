/*
 * Application subclass that stores itself in a static field on creation; getInstance returns null
 * before onCreate runs.
 */
package other;

import app.util2.BaseApplication;

public class MyApplication extends BaseApplication {

    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
