/*
 * An asynchronous lookup that delivers a string for a PicInfo through the callback.
 */
package app.callback;

import app.request.PicInfo;

import app.util2.ValueCallback;

public interface StringLoader {
    void fetchString(PicInfo info, ValueCallback<String> callback);
}
