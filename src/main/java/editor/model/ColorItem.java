/*
 * Pairs a color int with a selected flag. The no-argument constructor leaves color at 0 and
 * selected false, and only selected has a setter.
 */
package editor.model;

/**
 * @description：颜色实体
 */
public class ColorItem {
    public int color;
    public boolean selected;

    public ColorItem() {
    }

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public int getColor() {
        return color;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSelected() {
        return selected;
    }
}
