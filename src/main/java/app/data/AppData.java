/*
 * Keeps key/value settings in an in-memory map backed by an Android SharedPreferences file.
 * getValue serves the map first and falls back to Prefs.readPref on a miss. putValue always
 * updates the map and writes to preferences only when persist is true. Both paths hand Prefs the
 * context stored by setContext, so it must be set before any persisting write or cache-miss read.
 * The shared instance, with its public map and context, is global state for all callers of
 * getInstance.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * @description : 全局缓存
 */
public final class AppData {

    /**
     * 回调接口
     */
    public interface ValueCallback {
        void onResult(Object obj);
    }

    /**
     * Created when the class loads and returned by getInstance; the public constructor still
     * allows separate instances with their own maps.
     */
    public static AppData instance = new AppData();
    public Context context;

    public Map<String, Object> cache;

    public AppData() {
        cache = new HashMap<>();
    }

    public static AppData getInstance() {
        return instance;
    }

    /* ******************** get_value *************************** */

    /**
     * 获取value,如果缓存中存在就直接取缓存的，否则从Prefs读取
     *
     * @param key        key
     * @param defaultObj defaultObj
     * @return Object
     */
    public Object getValue(final String key, final Object defaultObj) {
        Object value = null;
        // The test is an assignment, so a missing key and a key mapped to null both count as a
        // miss; a key whose read returned null is looked up again on every call.
        if ((value = cache.get(key)) == null) {
            value = Prefs.readPref(context, key, defaultObj);
            // The first result is cached, even when it is the default, so later calls get it
            // whatever default they pass. Example: getValue("size", 16) with "size" unstored
            // caches 16, and getValue("size", 20) then returns 16.
            cache.put(key, value);
        }
        return value;
    }

    /* ********************* set_value **************************** */

    /**
     * set context
     *
     * @param context context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 设置value
     *
     * @param key        key
     * @param value      value
     * @param persist persist
     */
    public void putValue(final String key, final Object value, boolean persist) {
        putValue(key, value, persist, null);
    }

    /**
     * 设置value
     *
     * @param key      key
     * @param value    value
     * @param persist persist
     * @param cb       cb
     */
    public synchronized void putValue(final String key, final Object value, boolean persist,
        final ValueCallback cb) {
        cache.put(key, value);
        if (persist) {
            // Throws if setContext was not called; a value of a type other than String, Integer,
            // Boolean, Float or Long stays only in the map.
            Prefs.writePref(context, key, value);
        }
        if (cb != null) {
            // Runs on the calling thread, while this instance's lock is still held.
            cb.onResult(value);
        }
    }

    /**
     * 设置value并持久化
     *
     * @param key   key
     * @param value value
     */
    public void putAndPersist(final String key, final Object value) {
        putValue(key, value, true);
    }

    /**
     * Prefs
     */
    public static class Prefs {

        public static Object readPref(Context ctx, String key, Object defaultObj) {
            // The getter is chosen by the default's simple class name, and a null default is
            // treated as String, giving getString(key, null). Example: a default of 1L gives
            // "Long" and getLong.
            String type = defaultObj == null ? "".getClass().getSimpleName()
                : defaultObj.getClass().getSimpleName();
            SharedPreferences sp = ctx.getSharedPreferences("share_date", Context.MODE_PRIVATE);
            if ("String".equals(type)) {
                return sp.getString(key, (String) defaultObj);
            } else if ("Integer".equals(type)) {
                return sp.getInt(key, (Integer) defaultObj);
            } else if ("Boolean".equals(type)) {
                return sp.getBoolean(key, (Boolean) defaultObj);
            } else if ("Float".equals(type)) {
                return sp.getFloat(key, (Float) defaultObj);
            } else if ("Long".equals(type)) {
                return sp.getLong(key, (Long) defaultObj);
            }
            // Any other default type, such as Double, yields null, which getValue then caches.
            return null;
        }

        public static void writePref(Context context, String key, Object object) {
            if (context == null) {
                throw new RuntimeException("AppData call setTitlePaddingTopAndStatusBarIconColor?");
            }
            String type =
                object == null ? "".getClass().getSimpleName() : object.getClass().getSimpleName();
            SharedPreferences preferences =
                context.getSharedPreferences("share_date", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            if ("String".equals(type)) {
                editor.putString(key, (String) object);
            } else if ("Integer".equals(type)) {
                editor.putInt(key, (Integer) object);
            } else if ("Boolean".equals(type)) {
                editor.putBoolean(key, (Boolean) object);
            } else if ("Float".equals(type)) {
                editor.putFloat(key, (Float) object);
            } else if ("Long".equals(type)) {
                editor.putLong(key, (Long) object);
            }
            // commit writes synchronously and runs even when no branch matched, in which case
            // nothing new is stored.
            editor.commit();
        }
    }
}
