/*
 * Measures and deletes the application's cache directory for a CancelView, passing file work to
 * BasePresenter's execute and delivering results through dispatch. The loading and clearing flags
 * are set before work starts and cleared inside the dispatched task. While either flag is set, new
 * load or clear requests return at once. ON_DESTROY sets ownerDestroyed, which ends the size walk
 * early and stops results from being dispatched.
 */
package app.setting.system;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import business.setting.contract.CancelView;

import com.cc.jzlibrary.mvp.BasePresenter;

import app.util2.ImageSaver;

import java.io.File;

import other.MyApplication;

public class SystemSettingPresenter extends BasePresenter {
    public CancelView view;
    public File cacheDir;
    /**
     * True from a size request until its result is dispatched; while set, both loadCacheSize and
     * clearCache return at once.
     */
    public boolean loading = false;
    public boolean clearing = false;
    // Set once the lifecycle owner is destroyed; pending work then stops early.
    public boolean ownerDestroyed;

    public SystemSettingPresenter(CancelView view) {
        this.ownerDestroyed = false;
        this.view = view;
        this.cacheDir = MyApplication.getInstance().getCacheDir();
    }

    // Sums file sizes recursively, returning the partial sum once destroyed.
    public final long computeSize(File file) {
        // A missing path counts as 0 bytes, as does a directory whose listFiles returns null.
        if (!file.exists()) {
            return 0;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return 0;
            }
            long size = 0;
            for (File child : children) {
                if (ownerDestroyed) {
                    return size;
                }
                // Example: files of 100 and 200 bytes plus a subdirectory with a 50-byte file give
                // 350.
                size += computeSize(child);
            }
            return size;
        } else {
            return file.length();
        }
    }

    public void clearCache() {
        // Refusing to clear during a load keeps an earlier size from arriving after the cache has
        // been emptied.
        if (clearing || loading) {
            return;
        }
        clearing = true;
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
                        if (view != null) {
                            view.onCacheCleared();
                        }
                        if (view != null) {
                            // The emptied cache is shown as 0 bytes directly rather than by
                            // measuring the directory again.
                            view.showCacheSize(0L);
                        }
                        clearing = false;
                    }
                });
            } // end run
        });
    }

    public void loadCacheSize() {
        if (loading || clearing) {
            return;
        }
        loading = true;
        execute(new Runnable() {
            @Override
            public void run() {
                final long size = computeSize(cacheDir);
                if (ownerDestroyed) {
                    return;
                }
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.showCacheSize(size);
                        }
                        loading = false;
                    }
                });
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, Lifecycle.Event event) {
        super.onStateChanged(owner, event);
        switch (event) {
            case ON_DESTROY:
                ownerDestroyed = true;
                break;
        }
    }
}
