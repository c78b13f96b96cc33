package editor.listener;

import editor.model.ColorItem;

/**
 * @description：颜色选择监听
 */
public interface ColorSelectListener {

    /**
     * on color selected
     *
     * @param item item
     * @param pos pos
     */
    void onColorSelected(ColorItem item, int pos);
}
