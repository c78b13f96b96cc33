package com.cc.jzlibrary.update.app;

import com.google.gson.annotations.SerializedName;

import framework.app.util.AppInfoProvider;

/**
 * JSON body of the update check: the installed app's info and the version code the app reports.
 */
public class UpdateRequest {

    @SerializedName("app_info")
    public AppInfoProvider.AppInfo appInfo;
    @SerializedName("ver_code")
    public String verCode;

    public UpdateRequest(AppInfoProvider.AppInfo appInfo, String verCode) {
        this.appInfo = appInfo;
        this.verCode = verCode;
    }
}
