// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): only 3.x, with
// another API, is served. Only the members the app uses.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}: its type picks
 * the layout registered with addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
