/*
 * Checks the update endpoint for a newer app version through UpdateClient and fills in the update
 * library's bean from the server's reply. A request built from the app's info and a local version
 * code is serialized with the client's JSON converter and sent. The callback parses the raw
 * response and marks the bean as an update only when an item comes back.
 */
package other;

import android.app.Activity;

import com.cc.jzlibrary.update.app.UpdateRequest;
import com.cc.jzlibrary.update.app.UpdateResult;
import com.vector.update_app.UpdateAppBean;

import app.module.common.update.client.UpdateClient;

import app.core.ApiUrls;
import framework.app.util.AppInfoProvider;

public class UpdateAppManager {

    public static UpdateAppManager instance;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static UpdateAppManager get() {
        if (instance == null) {
            instance = new UpdateAppManager();
        }
        return instance;
    }


    ////////////////////////////////////////////////////////////////////////////
    /////////////////////////UPDATE//////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    public void checkUpdate(Activity activity) {
        // Default check: not limited to Wi-Fi and not manual.
        checkUpdate(activity, false, false);
    }

    public void checkUpdate(Activity activity, boolean onlyWifi, boolean isManual) {

        String localVerCode = "1";

        UpdateRequest updateRequest = new UpdateRequest(new AppInfoProvider().getAppInfo(activity), localVerCode);
        //自定义请求的Json格式
        String requestJson = UpdateClient.getInstance().getJsonConverter().toJson(updateRequest);

        UpdateClient.getInstance().requestUpdate(activity, ApiUrls.appUpdateUrl, requestJson, onlyWifi, isManual, new UpdateClient.Callback() {
            @Override
            public void onResponse(UpdateAppBean bean, String responseText) {
                UpdateResult result = UpdateClient.getInstance().fromJson(responseText, UpdateResult.class);
                // With no result or no item the bean is left as it was, so no update is flagged.
                if (result != null && result.getItem() != null) {
                    UpdateResult.Item item = result.getItem();
                    bean.setUpdate("Yes");
                    bean.setApkFileUrl(item.getUrl());
                    bean.setUpdateLog(item.getContent());
                    bean.setNewVersion(item.getVer());
                }
            }
        });
    }
}
