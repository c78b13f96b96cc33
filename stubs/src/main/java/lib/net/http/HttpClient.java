// Stand-in for the app's OkGo-style download client (lib.net.http): the library is not served on Maven Central.
// A real HTTP GET with HttpURLConnection on a background thread; the callback runs on the main thread.
package lib.net.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lib.net.http.callback.FileCallback;
import lib.net.http.model.Response;

public class HttpClient {
    private final String url;

    private HttpClient(String url) {
        this.url = url;
    }

    /** A GET request for the given URL; nothing is sent until execute. */
    public static HttpClient request(String url) {
        return new HttpClient(url);
    }

    /** Downloads the body into the callback's directory and file name. */
    public void execute(final FileCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Response<File> response = download(callback.getDestFileDir(), callback.getDestFileName());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        }, "HttpClient-download").start();
    }

    private Response<File> download(String dir, String fileName) {
        HttpURLConnection connection = null;
        int code = -1;
        try {
            if (url == null || url.isEmpty()) {
                throw new IOException("no url");
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            File folder = new File(dir);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(folder, fileName);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return new Response<>(code, file, null);
        } catch (Exception e) {
            return new Response<>(code, null, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
