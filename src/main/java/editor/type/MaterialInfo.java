package editor.type;

/**
 * @description：素材信息
 */
public class MaterialInfo {
}
