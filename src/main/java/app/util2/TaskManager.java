package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.UiThread;

/**
 * use 2 thread to enhance performance of app.
 * one is the workHandler, handle some time consuming action.
 * another is the main uiHandler, use to handle something related with UI.
 */
public class TaskManager {

    private static TaskManager instance;

    public Handler workHandler;

    public Handler mainHandler;

    /**
     * Creates the instance lazily without locking, so the first call should come from a single
     * thread.
     */
    public static TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    @UiThread
    public void init(Context context) {
        // Repeated init calls are ignored, so only one worker thread is ever started.
        if (workHandler != null) {
            return;
        }

        // Tasks posted to the worker run one at a time, in posting order.
        HandlerThread thread = new HandlerThread("TaskManager:workHandler");
        thread.start();
        workHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * init must run first, otherwise workHandler is null.
     */
    public void postToWorker(Runnable runnable) {
        workHandler.post(runnable);
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Same as postToWorker. */
    public void runInBackground(Runnable runnable) {
        postToWorker(runnable);
    }

    /** Same as postToMain. */
    public void runOnUiThread(Runnable runnable) {
        postToMain(runnable);
    }
}
