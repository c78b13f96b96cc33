/*
 * Selectable list row for one order mode. It holds a title, subtitle, price and mode type, plus
 * the selection flags that SelectableItem requires.
 */
package app.order.mode;

import app.select.SelectableItem;

public class OrderModeItem implements SelectableItem {

    public String title;
    public String subtitle;
    public float price;
    public int type;
    public boolean selected;
    /**
     * When true, the row cannot be selected. This is fixed at construction.
     */
    public boolean notCanSelect;

    /**
     * Rows start unselected. The selected flag changes only through setSelect or the public field.
     */
    public OrderModeItem(String title, String subtitle, float price, int type, boolean notCanSelect) {
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.type = type;
        this.notCanSelect = notCanSelect;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        // Every row reports item type 0.
        return 0;
    }

    @Override
    public boolean isNotCanSelect() {
        return notCanSelect;
    }

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelect(boolean selected) {
        this.selected = selected;
    }
}
