/*
 * Measures and deletes the application's cache directory for a CancelView. Each operation passes
 * its file work to BasePresenter's execute and sends the outcome through dispatch unless the owner
 * was destroyed meanwhile. Nothing here blocks a second request while one is pending.
 */
package app.setting.system;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import business.setting.contract.CancelView;

import com.cc.jzlibrary.mvp.BasePresenter;

import app.util2.ImageSaver;
import app.util2.ValueCallback;

import java.io.File;

import other.MyApplication;

public class CancelPresenter extends BasePresenter {
    public CancelView view;
    public File cacheDir;
    // Set once the lifecycle owner is destroyed; pending work then stops early.
    public boolean ownerDestroyed;

    public CancelPresenter(CancelView view) {
        this.ownerDestroyed = false;
        this.view = view;
        // Resolved once at construction; every later measurement and deletion uses this same
        // directory.
        this.cacheDir = MyApplication.getInstance().getCacheDir();
    }

    // Sums file sizes recursively, returning the partial sum once destroyed.
    public final long computeSize(File file) {
        // A missing path counts as zero bytes, so an absent cache directory measures as 0.
        if (!file.exists()) {
            return 0;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null for an unreadable directory, which then adds 0 instead of
            // failing.
            if (children == null) {
                return 0;
            }
            long size = 0;
            for (File child : children) {
                if (ownerDestroyed) {
                    return size;
                }
                // Example: files of 100 and 200 bytes plus a subdirectory holding one 50-byte file
                // give 350.
                size += computeSize(child);
            }
            return size;
        } else {
            return file.length();
        }
    }

    public void measureCache(final ValueCallback<Long> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                final long size = computeSize(cacheDir);
                // Once destroyed, no result is dispatched, so a closed screen's callback is not
                // called.
                if (ownerDestroyed) {
                    return;
                }
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.get(size);
                        }
                    }
                });
            }
        });
    }

    public void clearCache() {
        execute(new Runnable() {
            @Override
            public void run() {
                new ImageSaver().deleteRecursively(cacheDir);
                if (ownerDestroyed) {
                    return;
                }
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        // After clearing, the view is shown 0 bytes directly instead of the
                        // directory being measured again.
                        if (view != null) {
                            view.onCacheCleared();
                        }
                        if (view != null) {
                            view.showCacheSize(0L);
                        }
                    }
                }); // end dispatch
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, Lifecycle.Event event) {
        super.onStateChanged(owner, event);
        // Only ON_DESTROY changes state here; other events reach only the superclass.
        switch (event) {
            case ON_DESTROY:
                ownerDestroyed = true;
                break;
        }
    }
}
