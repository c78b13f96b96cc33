package editor.model;

import editor.type.MaterialType;

/**
 * - @description：素材item
 */
public class MaterialItem {
    public MaterialType type;
    public int index;
    public String path;

    /**
     * 构造
     *
     * @param type  类型
     * @param index 索引
     * @param path  路径
     */
    public MaterialItem(MaterialType type, int index, String path) {
        // Values are stored without checks, so path may be null; the fields stay public, so the
        // getters return whatever was last assigned.
        this.type = type;
        this.index = index;
        this.path = path;
    }

    /**
     * get type
     *
     * @return MaterialType
     */
    public MaterialType getType() {
        return type;
    }

    /**
     * get index
     *
     * @return int
     */
    public int getIndex() {
        return index;
    }

    /**
     * get path
     *
     * @return String
     */
    public String getPath() {
        return path;
    }
}
