package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Shows short toasts with the application context, from any thread (always shown on the main
 * thread). init must run first; before it, show does nothing.
 */
public class ToastUtil {

    private static final ToastUtil instance = new ToastUtil();

    private Context context;

    public static ToastUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void show(@StringRes int resId) {
        if (context != null) {
            show(context.getString(resId));
        }
    }

    public void show(final String text) {
        if (context == null || text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
