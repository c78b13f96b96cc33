package i.m.a.list;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Page-driven list sink. The item lists handed to addNextPage and setFirstPage may be null.
 */
public interface PagingCallback<T> {

    void setTotal(int page);

    boolean isErrorHandled();

    void addNextPage(@Nullable List<T> t);

    void setFirstPage(@Nullable List<T> t);
}
