package app.common.item;

import business.setting.contract.CancelView;

/**
 * A CancelView that takes the size under the name onCacheSize.
 */
public interface Item extends CancelView {
    void onCacheSize(long size);

    @Override
    default void showCacheSize(long size) {
        onCacheSize(size);
    }
}
