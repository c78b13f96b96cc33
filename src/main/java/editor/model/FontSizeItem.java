/*
 * Font size option with a selected flag; the fields are public, so callers can also change them
 * directly instead of through the setter.
 */
package editor.model;

/**
 * @description：字体大小实体
 */
public class FontSizeItem {
    public int size;
    public boolean selected;

    public FontSizeItem(int size, boolean selected) {
        this.size = size;
        this.selected = selected;
    }

    public int getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
