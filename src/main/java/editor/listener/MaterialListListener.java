/*
 * Single-method callback that receives a path string and a list of MaterialInfo.
 */
package editor.listener;

import editor.type.MaterialInfo;

import java.util.List;

/**
 * @description：素材列表监听
 */
public interface MaterialListListener {
    void onMaterialListLoaded(String path, List<MaterialInfo> list);
}
