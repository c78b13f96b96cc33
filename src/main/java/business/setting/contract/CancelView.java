package business.setting.contract;

/**
 * A screen that shows the cache size and hears when the cache has been cleared.
 */
public interface CancelView {
    void onCacheCleared();

    void showCacheSize(long size);
}
