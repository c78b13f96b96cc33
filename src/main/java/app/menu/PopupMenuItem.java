/*
 * Row model for a popup menu: a title, a subtitle, a click listener, and a selected flag that
 * callers toggle.
 */
package app.menu;

import android.view.View;

public class PopupMenuItem {

    public String title;
    public String subtitle;
    public boolean selected;
    public View.OnClickListener onClickListener;

    /**
     * New items always start unselected; call setSelected to mark one.
     */
    public PopupMenuItem(String title, String subtitle, View.OnClickListener onClickListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClickListener = onClickListener;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
