package editor.listener;

import editor.model.FontSizeItem;

/**
 * @description：字体大小选择监听
 */
public interface SizeSelectListener {

    /**
     * on size selected
     *
     * @param item item
     * @param pos pos
     */
    void onSizeSelected(FontSizeItem item, int pos);
}
