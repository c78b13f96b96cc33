// Stand-in for update-app (com.vector.update_app, WVector/AppUpdate): not served on Maven Central.
package com.vector.update_app;

import java.io.Serializable;

/** What an update check found; isUpdate() is true when update is "Yes". */
public class UpdateAppBean implements Serializable {
    /**
     * The real update-app bean also carries fields such as constraint (forced update), target size
     * and MD5; this stub keeps only these four.
     */
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getUpdate() {
        return update;
    }

    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }
}
