// Stand-in for update-app (com.vector.update_app, WVector/AppUpdate): not served on Maven Central.
// The check goes through the app's HttpManager; the dialog is a plain AlertDialog whose Update button downloads the
// APK with the download client stand-in (lib.net.http) and then opens the package installer (ACTION_VIEW, apk mime type).
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import lib.net.http.HttpClient;
import lib.net.http.callback.FileCallback;
import lib.net.http.model.Response;

public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean post;
    private final Map<String, String> params;
    private final String targetPath;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        post = builder.post;
        params = builder.params;
        targetPath = builder.targetPath;
    }

    /** Asks the server through the HttpManager; a bean with update "Yes" goes to hasNewApp, anything else to noNewApp. */
    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = null;
                try {
                    bean = callback.parseJson(result);
                } catch (Exception e) {
                    callback.noNewApp("parse error: " + e.getMessage());
                    return;
                }
                if (bean != null && bean.isUpdate()) {
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("no new version");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    /** Offers the update found by checkNewApp; must run on the main thread. */
    public void showDialogFragment() {
        final UpdateAppBean bean = updateApp;
        if (bean == null || activity == null || activity.isFinishing()) {
            return;
        }
        String title = TextUtils.isEmpty(bean.getNewVersion()) ? "New version" : "New version " + bean.getNewVersion();
        // The real library shows its own styled update dialog fragment; this stub shows a plain
        // AlertDialog where OK starts the download and Cancel only closes it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(bean.getUpdateLog())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> download(bean))
                .show();
    }

    private void download(final UpdateAppBean bean) {
        File dir = TextUtils.isEmpty(targetPath) ? activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : new File(targetPath);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        String name = "update_" + (TextUtils.isEmpty(bean.getNewVersion()) ? "new" : bean.getNewVersion()) + ".apk";
        // The real library downloads through HttpManager in a service that shows notification
        // progress; this stub fetches the APK directly with HttpClient and only shows a toast on
        // failure.
        HttpClient.request(bean.getApkFileUrl()).execute(new FileCallback(dir.toString(), name) {
            @Override
            public void onSuccess(Response<File> response) {
                install(response.body(), bean.getApkFileUrl());
            }

            @Override
            public void onError(Response<File> response) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void install(File apk, String apkUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // A file:// Uri is refused from Android 7 on without a FileProvider; the browser can still fetch the APK.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (RuntimeException ignored) {
                Toast.makeText(activity, "Cannot install the update", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private String targetPath;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        /**
         * The real build throws when the activity, HttpManager or update URL is missing; this stub
         * checks nothing, so a missing HttpManager only fails later, with a NullPointerException
         * inside checkNewApp.
         */
        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
