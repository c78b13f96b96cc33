package editor.type;

/**
 * Each number passed in equals the constant's ordinal, 0 to 8; reordering the constants changes
 * ordinal() but not these numbers.
 */
public enum MaterialType {
    /** 素材-图片 */
    MATERIALS_IMAGE(0),
    /** 素材-视频 */
    MATERIALS_VIDEO(1),
    /** 素材-文字 */
    MATERIALS_TXT(2),
    /** 本地-图片 */
    LOCAL_IMAGE(3),
    /** 本地-视频 */
    LOCAL_VIDEO(4),
    /** 图片类型 */
    TYPE_IMAGE(5),
    /** 图片+文字类型 */
    TYPE_IMAGE_TXT(6),
    /** 视频类型 */
    TYPE_VIDEO(7),
    /** 全部 */
    TYPE_ALL(8);

    MaterialType(int value) {
    }
}
