/*
 * Callback interface that delivers one string result, which may be null.
 */
package app.callback2;

import androidx.annotation.Nullable;

public interface StringCallback {
    void onResult(@Nullable String result);
}
