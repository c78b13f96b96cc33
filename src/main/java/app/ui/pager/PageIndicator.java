/*
 * Shows pager state: takes the page count and binds the selected position with its item.
 */
package app.ui.pager;

import androidx.annotation.Nullable;

public interface PageIndicator<T> {
    void setCount(int count);
    void bindItem(int pos, @Nullable T data);

    /** Same as bindItem. */
    default void onPageSelected(int pos, @Nullable T data) {
        bindItem(pos, data);
    }
}
