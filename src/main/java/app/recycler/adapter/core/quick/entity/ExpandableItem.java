/*
 * Contract for an item that exposes a nesting level, child items and expansion state.
 */
package app.recycler.adapter.core.quick.entity;

import java.util.List;

public interface ExpandableItem<T> {

    int getLevel();

    List<T> getChildItems();

    boolean isExpanded();
}
