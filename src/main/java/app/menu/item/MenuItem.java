package app.menu.item;

import app.common.item.Item;

/**
 * An Item whose title can be changed after it is created.
 */
public interface MenuItem extends Item {
    void setTitle(String title);
}
