package app.menu.item;

import app.common.item.Item;

/**
 * An Item that shows the about HTML.
 */
public interface MenuItem extends Item {
    void showAboutHtml(String content);
}
