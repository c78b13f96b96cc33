/*
 * Immutable pair of a menu action's title and the click handler to run for it, both fixed at
 * construction.
 */
package app.menu.item;

import android.view.View;

public class ActionItem {
    private String title;
    private View.OnClickListener clickListener;

    public ActionItem(String title, View.OnClickListener listener) {
        this.title = title;
        this.clickListener = listener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getTitle() {
        return title;
    }
}
