/*
 * Runs each request on a pooled worker thread and hands the reply back on the main thread. post
 * builds a multipart body in three passes: text parts from the Gson tree of params, then a token
 * part, then file parts found by reflection. It reads the reply as a UTF-8 string. deliver parses
 * that string twice, first as BaseResult to read the code and new token, then as the caller's
 * success or error class. The shared gson skips file fields, so one params object feeds both the
 * JSON pass and the reflective file pass. The returned RequestTask is checked only in deliver.
 */
package app.request;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.login.Account;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.http.client.call.RequestTask;
import com.network.request.ResultCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.AppData;
import app.module.common.request.AccountManager;
import vip.apptech.hangjia.R;

/**
 * Posts requests as multipart/form-data on its own threads and answers on the main thread.
 * Parts: one text part per top-level key of the Gson JSON of params; one file part per File or
 * PicInfo field and per element of a List&lt;PicInfo&gt; field (transient ones too), named by
 * SerializedName or the field name; and "token" with the logged-in account's token.
 */
public class RequestManager {

    /**
     * Both callbacks run on the main thread, and tag is always the api URL passed to requestFull.
     */
    public interface ResultHandler<T, K> {
        void onSuccess(String tag, T result);

        /** Returns true when the error is handled; false lets RequestManager toast the msg. */
        boolean handleError(String tag, K error);
    }

    /**
     * A cached pool starts a new thread whenever no idle one is free. Daemon threads do not keep
     * the JVM alive.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "RequestManager");
        thread.setDaemon(true);
        return thread;
    });

    /** Keeps file fields out of the JSON, so Gson never reflects on java.io.File. */
    private static final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // This also drops List<PicInfo> fields, which shouldSkipClass alone would not catch
            // because the declared class is List.
            return isFileType(f.getDeclaredClass(), f.getDeclaredType());
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // This catches File or PicInfo values wherever they sit, including inside nested
            // objects.
            return clazz == File.class || clazz == PicInfo.class;
        }
    }).create();

    /**
     * For example, File, PicInfo and ArrayList<PicInfo> give true, while List<String> and a raw
     * List give false because a raw List has no ParameterizedType.
     */
    static boolean isFileType(Class<?> clz, Type type) {
        if (clz == File.class || clz == PicInfo.class) {
            return true;
        }
        return List.class.isAssignableFrom(clz) && type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments()[0] == PicInfo.class;
    }

    public <T, K> RequestTask requestFull(final String api, final Object params, final Class<T> tClz,
            final Class<K> kClz, boolean cacheable, final ResultHandler<T, K> handler) {
        final RequestTask task = new RequestTask();
        // Any failure in post, from network, reflection or I/O, collapses to a null body, which
        // deliver routes to handleError with a null error.
        executor.execute(() -> {
            String body;
            try {
                body = post(api, params);
            } catch (Exception e) {
                body = null;
            }
            final String reply = body;
            // The Handler on the main looper makes deliver, the handlers and the toasts run on the
            // UI thread.
            new Handler(Looper.getMainLooper()).post(() -> deliver(task, api, reply, tClz, kClz, handler));
        });
        return task;
    }

    public void cancelRequest(RequestTask task) {
        if (task != null) {
            task.cancel();
        }
    }

    private <T, K> void deliver(RequestTask task, String api, String body, Class<T> tClz, Class<K> kClz,
            ResultHandler<T, K> handler) {
        // Cancellation is checked here, at delivery time, so a cancelled task still finishes its
        // upload on the worker but produces no callbacks.
        if (task.isCancelled() || handler == null) {
            return;
        }
        BaseResult base = null;
        T result = null;
        K error = null;
        try {
            base = body == null ? null : gson.fromJson(body, BaseResult.class);
            // Calling equals on the constant tolerates a null code, which then counts as failure.
            if (base != null && ResultCode.SUCCESS.equals(base.getCode())) {
                result = gson.fromJson(body, tClz);
            } else if (base != null) {
                error = gson.fromJson(body, kClz);
            }
        } catch (RuntimeException e) {
            // Malformed JSON ends on the error path with a null error.
            base = null;
            result = null;
            error = null;
        }
        // The new token is stored even for failure replies, and before the handlers run, so any
        // request they start carries it.
        if (base != null && !TextUtils.isEmpty(base.getNewToken())) {
            AccountManager.getInstance().updateToken(base.getNewToken());
        }
        if (result != null) {
            handler.onSuccess(api, result);
        } else if (!handler.handleError(api, error)) {
            // A message is shown only when kClz extends BaseResult; otherwise, or when msg is
            // empty, the generic net_error string is toasted.
            String msg = error instanceof BaseResult ? ((BaseResult) error).getMsg() : null;
            if (TextUtils.isEmpty(msg)) {
                ToastUtil.getInstance().show(R.string.net_error);
            } else {
                ToastUtil.getInstance().show(msg);
            }
        }
    }

    private String post(String api, Object params) throws IOException, IllegalAccessException {
        // nanoTime keeps the boundary distinct between requests.
        String boundary = "----RequestManager" + System.nanoTime();
        HttpURLConnection conn = (HttpURLConnection) new URL(api).openConnection();
        // The connect timeout is 15 s and the read timeout 30 s; hitting either throws, which
        // requestFull turns into a null body.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try {
            OutputStream out = conn.getOutputStream();
            JsonElement json = params == null ? null : gson.toJsonTree(params);
            boolean hasToken = false;
            if (json != null && json.isJsonObject()) {
                // Only top-level keys become parts. Primitives lose their JSON quotes through
                // getAsString, while objects and arrays are sent as JSON text. For example,
                // {"page":1,"keyword":"a","ids":[2,3]} gives the parts page=1, keyword=a and
                // ids=[2,3].
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) {
                        writeText(out, boundary, e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        // A params field serialized as "token" suppresses the account token below,
                        // so a caller's token wins.
                        hasToken |= "token".equals(e.getKey());
                    }
                }
            }
            Account account = AccountManager.getInstance().getAccount();
            if (!hasToken && account != null && !TextUtils.isEmpty(account.getToken())) {
                writeText(out, boundary, "token", account.getToken());
            }
            // The walk up to Object finds file fields declared in superclasses. getDeclaredFields
            // also returns transient ones, which Gson never serialized.
            for (Class<?> c = params == null ? null : params.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !isFileType(field.getType(), field.getGenericType())) {
                        continue;
                    }
                    // This allows private fields to be read.
                    field.setAccessible(true);
                    Object value = field.get(params);
                    SerializedName sn = field.getAnnotation(SerializedName.class);
                    // The name follows the same rule as the JSON keys.
                    String name = sn != null ? sn.value() : field.getName();
                    // Each list element becomes its own part under the same name. A null field or
                    // element reaches writeFile, which writes nothing for it.
                    if (value instanceof List) {
                        for (Object item : (List<?>) value) {
                            writeFile(out, boundary, name, item);
                        }
                    } else {
                        writeFile(out, boundary, name, value);
                    }
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            out.close();
            // Codes of 400 and above are read from the error stream so the server's error JSON
            // still reaches deliver. That stream may be null, hence the check below.
            InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try {
                return new String(readAll(in), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } finally {
            // The connection is released on every path, including exceptions thrown while writing
            // parts.
            conn.disconnect();
        }
    }

    /**
     * Writes one text part: the boundary line, the disposition with name, a UTF-8 text/plain
     * header, a blank line, then the value and CRLF.
     */
    private static void writeText(OutputStream out, String boundary, String name, String value) throws IOException {
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n"
                + "Content-Type: text/plain; charset=UTF-8\r\n\r\n" + value + "\r\n").getBytes(StandardCharsets.UTF_8));
    }

    /** A File or PicInfo: bytes from the uri through the ContentResolver, else from the path. */
    private static void writeFile(OutputStream out, String boundary, String name, Object item) throws IOException {
        // Without a context the uri is ignored and only the path can be used.
        Context context = AppData.getInstance().context;
        InputStream in;
        String fileName;
        String type = null;
        if (item instanceof File) {
            in = new FileInputStream((File) item);
            fileName = ((File) item).getName();
        } else if (item instanceof PicInfo) {
            PicInfo pic = (PicInfo) item;
            Uri uri = pic.getUri();
            // The uri is tried before the path.
            if (uri != null && context != null) {
                in = context.getContentResolver().openInputStream(uri);
                type = context.getContentResolver().getType(uri);
            } else if (!TextUtils.isEmpty(pic.getPath())) {
                in = new FileInputStream(pic.getPath());
            } else {
                // A PicInfo with neither uri nor path is left out without error.
                return;
            }
            fileName = pic.getFileName();
            // The PicInfo's own type overrides the resolver's only when it looks like a MIME type
            // with a slash.
            if (pic.getType() != null && pic.getType().contains("/")) {
                type = pic.getType();
            }
        } else {
            return;
        }
        // openInputStream can return null. Throwing here aborts the whole request, so deliver sees
        // a null body.
        if (in == null) {
            throw new IOException("cannot open " + name);
        }
        if (type == null) {
            // Guessing falls back on the file name's extension, and then on
            // application/octet-stream below.
            type = URLConnection.guessContentTypeFromName(fileName);
        }
        try {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                    + fileName + "\"\r\nContent-Type: " + (type != null ? type : "application/octet-stream")
                    + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            // The whole file is buffered in memory before writing.
            out.write(readAll(in));
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
    }

    /**
     * Reads the stream to its end in 8 KB chunks and returns every byte. The caller closes the
     * stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
