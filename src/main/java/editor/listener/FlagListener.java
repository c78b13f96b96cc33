/*
 * Single-method callback that receives a boolean flag from its caller.
 */
package editor.listener;

public interface FlagListener {
    void onFlagChanged(boolean flag);
}
