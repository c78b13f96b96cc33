package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that holds strong references to a limited number of values. Each time a value is
 * accessed,
 * it is moved to the head of a queue. When a value is added to a full cache, the value at the end
 * of that queue is evicted and may become eligible for garbage collection.
 * <p>
 * <p>If your cached values hold resources that need to be explicitly released, override
 * {@link #onItemEvicted}.
 * <p>
 * <p>By default, the cache size is measured in the number of entries. Override {@link #sizeOf} to
 * size the cache in different units.
 * <p>
 * <p> LruCache is implemented by wrapping a {@link LinkedHashMap} rather than subclassing it.
 */
public class LruCache<T, Y> {
    /**
     * Access-ordered map: get and put move an entry to the end, so iteration starts at the least
     * recently used entry.
     */
    public final LinkedHashMap<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public int maxSize;
    public int currentSize = 0;

    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is the maximum number of
     *                entries in the cache. For all other caches, this is the maximum sum of the
     *                sizes of the entries in this cache.
     */
    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Returns the number of {@link #sizeOf} units of the given item.
     */
    public int sizeOf(@Nullable Y item) {
        return 1;
    }

    /**
     * A callback called no more than once per key whenever an item is evicted from the cache.
     * @param key
     * @param value  the evicted value.
     */
    public void onItemEvicted(@NonNull T key, @NonNull Y value) {
        // optional
    }

    /**
     * Returns the current size of the cache in units of {@link #sizeOf}.
     */
    public int getCurrentSize() {
        return currentSize;
    }

    /**
     * @param key the key.
     * @return the value of the specified key null if no value is cached for the key.
     */
    @Nullable
    public Y get(@NonNull T key) {
        return cache.get(key);
    }

    /**
     * Caches {@code value} for {@code key}. The value is moved to the head of the cache.
     *
     * @return the previous value mapped by {@code key}.
     */
    @Nullable
    public Y put(@NonNull T key, @NonNull Y value) {
        // An item whose size alone reaches maxSize is never stored. It goes straight to
        // onItemEvicted and null is returned, and any existing value for the key stays in place.
        if (sizeOf(value) >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }

        Y result = cache.put(key, value);
        if (value != null) {
            currentSize += sizeOf(value);
        }
        // Replacing a key subtracts the old value's size, so each key is counted once. The
        // replaced value is not passed to onItemEvicted.
        if (result != null) {
            currentSize -= sizeOf(result);
        }
        trimToSize();
        return result;
    }

    public final void trimToSize() {
        trimToSize(maxSize);
    }

    /**
     * Clears the cache, calling {@link #onItemEvicted} on each evicted entry.
     */
    public void evictAll() {
        trimToSize(0);
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or below the requested
     * size.
     *
     * @param size the maximum size of the cache before returning.
     */
    public void trimToSize(int size) {
        // sizeOf must return the same number for a value as when it was added, or currentSize
        // drifts and this loop removes too much or too little.
        while (currentSize > size) {
            // The first entry is the least recently used, so eviction goes oldest first.
            Map.Entry<T, Y> last = cache.entrySet().iterator().next();
            Y toRemove = last.getValue();
            currentSize -= sizeOf(toRemove);
            T key = last.getKey();
            cache.remove(key);
            onItemEvicted(key, toRemove);
        }
    }

    /**
     * Removes the entry for {@code key} if it exists.
     *
     * @return the previous value mapped by {@code key}.
     */
    @Nullable
    public Y remove(@NonNull T key) {
        // Updates currentSize but does not call onItemEvicted.
        Y value = cache.remove(key);
        if (value != null) {
            currentSize -= sizeOf(value);
        }
        return value;
    }
}
