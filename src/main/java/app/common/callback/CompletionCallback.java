/*
 * Callback interface that signals some work has finished, with no result value.
 */
package app.common.callback;

public interface CompletionCallback {
    void onComplete();
}
