/*
 * Callback interface that receives one value, which may be null.
 */
package app.util2;

import androidx.annotation.Nullable;

public interface ValueCallback<T> {
    public void get(@Nullable T value);
}
