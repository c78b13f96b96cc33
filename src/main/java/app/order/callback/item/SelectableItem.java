/*
 * Mutable list row for a multi-type adapter: getItemType returns the itemType given at
 * construction or set on the public field so the adapter can pick a row layout, and the selected
 * flag is read and toggled through isSelect and setSelect.
 */
package app.order.callback.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectableItem implements MultiItemEntity {

    public String title;
    public boolean selected;
    public int itemType;

    public SelectableItem() {
    }

    public SelectableItem(String title, boolean selected, int itemType) {
        this.title = title;
        this.selected = selected;
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    @Override public int getItemType() {
        return itemType;
    }

    public boolean isSelect() {
        return selected;
    }

    public void setSelect(boolean select) {
        selected = select;
    }
}
