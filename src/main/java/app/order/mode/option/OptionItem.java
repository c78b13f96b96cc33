/*
 * Minimal SelectableItem that holds only a selected flag. It is always selectable and reports item
 * type 0.
 */
package app.order.mode.option;

import app.select.SelectableItem;

public class OptionItem implements SelectableItem {

    public boolean selected;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isNotCanSelect() {
        return false;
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
