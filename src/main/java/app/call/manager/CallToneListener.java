/*
 * Events from CallTonePlayer: a one-shot tone has finished, or the waiting tone has timed out.
 */
package app.call.manager;

public interface CallToneListener {
    void onOtherHangUp();
    void onNoAnswer();
    void onWaitingTimeout();
}
