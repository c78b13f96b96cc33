package editor.listener;

import editor.model.MaterialItem;

/**
 * @description：素材选择监听（本地视频或图片）
 */
public interface MaterialSelectListener {

    /**
     * on material selected
     *
     * @param item item
     */
    void onMaterialSelected(MaterialItem item);
}
