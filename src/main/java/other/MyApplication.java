package other;

import app.util2.BaseApplication;

public class MyApplication extends BaseApplication {

    public static MyApplication instance2;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
    }
}
