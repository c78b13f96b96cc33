package framework.app.util.context;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no other way to reach it.
 */
public class ContextHelper {

    private static final ContextHelper instance = new ContextHelper();

    private Context context;

    public static ContextHelper getInstance() {
        return instance;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
