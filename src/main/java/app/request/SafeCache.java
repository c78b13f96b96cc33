package app.request;

import com.google.gson.Gson;

/**
 * Gson wrapper: objects to JSON and back, never throwing on bad input.
 */
public class SafeCache {

    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Null for null or malformed JSON.
     */
    public <T> T readSafe(String json, Class<T> clz) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
