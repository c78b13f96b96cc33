// Stand-in for update-app (com.vector.update_app, WVector/AppUpdate): not served on Maven Central.
package com.vector.update_app;

/** Steps of UpdateAppManager.checkNewApp; all run on the thread the HttpManager answers on. */
public class UpdateCallback {
    /** Turns the server reply into a bean; null or !isUpdate() means no new version. */
    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean();
    }

    /** Shows the update dialog by default. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void noNewApp(String error) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
