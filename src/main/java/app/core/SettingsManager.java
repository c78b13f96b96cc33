/*
 * Keeps the current AppSettings in memory and stores them as JSON in AppData under
 * local_setting_info_json. loadSettings runs on a worker at startup: it resets the listener list,
 * reads the stored JSON, falls back to defaults, and passes the result to saveSettings.
 * saveSettings swaps the in-memory copy at once, writes it on a worker, then calls the callback
 * and listeners on the main thread. settings stays null and listeners stays unset until
 * loadSettings has run.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.data.AppData;
import app.util2.TaskManager;

import app.request.SafeCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置管理器
 *
 * 用于获取网络访问信息等全局配置,将数据持久化到本地
 */
public class SettingsManager {

    public static SettingsManager instance;

    static public SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public interface SettingsListener {
        void onSettingsChanged(@NonNull AppSettings settings);
    }

    public final Object lock = new Object();

    public List<SettingsListener> listeners;
    public AppSettings settings = null;

    /**
     * 获取设置
     * @return 设置
     */
    @NonNull
    public AppSettings getSettings() {
        return settings;
    }

    public void saveSettings(final AppSettings settings, final Runnable callback) {
        this.settings = settings;
        TaskManager.getInstance().postToWorker(new Runnable() {
            @Override
            public void run() {
                // The lock makes writes run one at a time, so two quick saves are stored in turn
                // instead of interleaving.
                synchronized (lock) {
                    String json = new SafeCache().toJson(settings);
                    AppData.getInstance().putAndPersist("local_setting_info_json", json);
                    TaskManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.run();
                            }
                            // Listeners get the settings passed to this call, which can be older
                            // than this.settings if another save ran in between.
                            for (SettingsListener listener : listeners) {
                                listener.onSettingsChanged(settings);
                            }
                        }
                    });
                }
            }
        });
    }

    @WorkerThread
    public void loadSettings() {
        instance.listeners = new ArrayList<>();

        String json = (String) AppData.getInstance().getValue("local_setting_info_json",null);
        AppSettings settings = new SafeCache().readSafe(json,AppSettings.class);
        if (settings == null) {
            settings = new AppSettings();
        }
        saveSettings(settings, null);
    }
}
