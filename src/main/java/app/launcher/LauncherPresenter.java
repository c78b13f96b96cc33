/*
 * Waits for AppInitializer to finish, then calls the view's onComplete after an 800 ms delay. The
 * released flag and the Handler tie the two paths together: leaving the foreground finishes the
 * view, drops any pending post, and marks the presenter released, so an init callback that arrives
 * later does nothing.
 */
package app.launcher;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.common.callback.CompletionCallback;

import app.core.AppInitializer;

import com.cc.jzlibrary.mvp.BasePresenter;

public class LauncherPresenter extends BasePresenter {

    public Handler handler;

    private boolean released;

    public CompletionCallback view;

    public void scheduleNavigation() {
        AppInitializer.getInstance().start(new AppInitializer.InitCallback() {
            @Override
            public void onFinished() {
                if (released) return;
                // The Handler is created lazily inside the callback, so the no-argument
                // constructor uses the looper of the thread that runs onFinished.
                if (handler == null) handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.onComplete();
                    }
                }, 800);
            }
        });
    }

    public LauncherPresenter(CompletionCallback view) {
        this.view = view;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);

        switch (event) {
            case ON_PAUSE:
            case ON_STOP:
            case ON_DESTROY:
                if (view instanceof Activity) {
                    ((Activity) view).finish();
                }

                if (handler != null) {
                    // Passing null removes every pending callback and message, including the
                    // delayed onComplete.
                    handler.removeCallbacksAndMessages(null);
                }
                handler = null;
                released = true;

                break;
            default:
                break;
        }
    }
}
