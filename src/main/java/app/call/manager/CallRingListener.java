/*
 * Adds onTimeout to the tone events; it is called when ringing goes 45 seconds without being
 * stopped.
 */
package app.call.manager;

public interface CallRingListener extends CallToneListener {
    void onTimeout();
}
