// Stand-in for update-app (com.vector.update_app, WVector/AppUpdate): not served on Maven Central.
// The app supplies the HTTP for the check; the stand-in downloads the APK itself (lib.net.http), so download() is left out.
package com.vector.update_app;

import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
