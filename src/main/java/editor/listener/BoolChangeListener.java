package editor.listener;

/**
 * @description：Boolean变化监听
 */
public interface BoolChangeListener {

    /**
     * on changed
     *
     * @param value value
     */
    void onChanged(boolean value);
}
