// Replacement of the app's HTTP backend for tests: one request's text and file parts (multipart/form-data, urlencoded or JSON body). Start: see BackendServer.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Parsed request: text values by key and uploaded files by key ("pics[]" and "pics[0]" count as "pics"). */
final class Req {

    /** One uploaded file part. */
    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final Map<String, String> text = new LinkedHashMap<>();
    final Map<String, List<Part>> files = new LinkedHashMap<>();
    /** The whole body when it was JSON (the app-update call). */
    JsonObject json;
    /** The caller, from the text part "token"; null when not logged in. */
    Store.User user;

    static Req parse(String contentType, String query, byte[] body) {
        Req r = new Req();
        if (query != null) r.parseUrlEncoded(query);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/form-data")) {
            String boundary = param(contentType, "boundary");
            if (boundary != null) r.parseMultipart(body, boundary);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            r.parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                try {
                    r.json = JsonParser.parseString(s).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                        JsonElement v = e.getValue();
                        if (!v.isJsonNull()) r.text.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: no parameters
                }
            } else {
                r.parseUrlEncoded(s);
            }
        }
        return r;
    }

    /** Text value, trimmed; null when absent. */
    String str(String key) {
        String v = text.get(key);
        return v == null ? null : v.trim();
    }

    boolean blank(String key) {
        String v = str(key);
        return v == null || v.isEmpty();
    }

    /** Integer value; 0 when absent or not a number ("0" means "not sent" for the app's int fields). */
    int num(String key) {
        String v = str(key);
        if (v == null || v.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    float dec(String key) {
        String v = str(key);
        if (v == null || v.isEmpty()) return 0f;
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    List<Part> files(String key) {
        List<Part> l = files.get(key);
        return l == null ? new ArrayList<>() : l;
    }

    Part file(String key) {
        List<Part> l = files.get(key);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    private static String baseKey(String name) {
        int i = name.indexOf('[');
        return i > 0 ? name.substring(0, i) : name;
    }

    private void parseUrlEncoded(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            text.put(baseKey(k), v);
        }
    }

    /** Value of a header parameter such as boundary=... or name="..." (quotes removed). */
    static String param(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            int i = p.indexOf('=');
            if (i > 0 && p.substring(0, i).trim().equalsIgnoreCase(name)) {
                String v = p.substring(i + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLineBreak(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(body, start, end);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int h = indexOf(body, sep, start);
        int dataStart;
        if (h < 0 || h > end) {
            h = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (h < 0 || h > end) return;
            dataStart = h + 2;
        } else {
            dataStart = h + 4;
        }
        String name = null, fileName = null, type = null;
        for (String line : new String(body, start, h - start, StandardCharsets.UTF_8).split("\r?\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = param(line, "name");
                fileName = param(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(body, dataStart, Math.max(0, end - dataStart));
        String key = baseKey(name);
        if (fileName != null) {
            files.computeIfAbsent(key, k -> new ArrayList<>()).add(new Part(fileName, type, out.toByteArray()));
        } else {
            text.put(key, out.toString(StandardCharsets.UTF_8));
        }
    }

    private static int skipLineBreak(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
