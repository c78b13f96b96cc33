/*
 * Single-method callback that passes a text string to its implementer.
 */
package editor.listener;

public interface PathListener {
    void onTextChanged(String text);
}
