package app.module.common.update.client;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import app.request.ToastUtil;
import vip.apptech.hangjia.R;
import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Asks the server whether a new version exists through the update-app library: the JSON body is
 * posted off the main thread; on the main thread the Callback fills the UpdateAppBean from the
 * reply, and the library shows its update dialog when the bean then says "Yes". A failure shows
 * nothing.
 */
public class UpdateClient {

    public interface Callback {
        void onResponse(UpdateAppBean bean, String responseText);
    }

    private static final UpdateClient instance = new UpdateClient();

    private final Gson gson = new Gson();

    public static UpdateClient getInstance() {
        return instance;
    }

    public Gson getJsonConverter() {
        return gson;
    }

    /**
     * Null for null or malformed JSON.
     */
    public <T> T fromJson(String json, Class<T> clz) {
        try {
            return json == null ? null : gson.fromJson(json, clz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * onlyWifi skips the check while the active network is not Wi-Fi. A user's own check (isManual)
     * that finds no newer version says the app is the newest.
     */
    public void requestUpdate(Activity activity, final String url, final String json, boolean onlyWifi,
            final boolean isManual, final Callback callback) {
        if (onlyWifi && !isWifi(activity)) {
            return;
        }
        new UpdateAppManager.Builder()
                .setActivity(activity)
                .setUpdateUrl(url)
                .setPost(true)
                .setHttpManager(new JsonHttpManager(json))
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String responseText) {
                        UpdateAppBean bean = new UpdateAppBean();
                        bean.setUpdate("No");
                        if (callback != null) {
                            callback.onResponse(bean, responseText);
                        }
                        return bean;
                    }

                    @Override
                    protected void noNewApp(String error) {
                        if (isManual) {
                            ToastUtil.getInstance().show(R.string.update_newest);
                        }
                    }
                });
    }

    /**
     * Posts the JSON body (the params map is unused) and answers on the main thread.
     */
    private static class JsonHttpManager implements HttpManager {
        private final String json;

        JsonHttpManager(String json) {
            this.json = json;
        }

        @Override
        public void asyncGet(String url, Map<String, String> params, HttpManager.Callback callBack) {
            asyncPost(url, params, callBack);
        }

        @Override
        public void asyncPost(final String url, Map<String, String> params, final HttpManager.Callback callBack) {
            new Thread(() -> {
                final String reply = post(url, json);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (reply != null) {
                        callBack.onResponse(reply);
                    } else {
                        callBack.onError("request failed");
                    }
                });
            }, "UpdateClient").start();
        }
    }

    private static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The reply text, or null on any failure. */
    private static String post(String url, String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write((json != null ? json : "{}").getBytes(StandardCharsets.UTF_8));
            out.close();
            if (conn.getResponseCode() >= 400) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
