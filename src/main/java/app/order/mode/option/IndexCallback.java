/*
 * Callback that reports the index of a chosen entry.
 */
package app.order.mode.option;

public interface IndexCallback {
    void onSelected(int index);
}
