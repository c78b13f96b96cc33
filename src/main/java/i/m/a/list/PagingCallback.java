package i.m.a.list;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Page-driven list sink. The item lists handed to setItems and appendItems may be null.
 */
public interface PagingCallback<T> {

    void selectPage(int page);

    boolean hasMore();

    void setItems(@Nullable List<T> t);

    void appendItems(@Nullable List<T> t);
}
