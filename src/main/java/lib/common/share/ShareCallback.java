package lib.common.share;

/**
 * Outcome of a share. A finished share is reported through onSuccess(), which by default passes
 * it on to onComplete(); implement whichever of the two names suits.
 */
public interface ShareCallback {
    default void onSuccess() {
        onComplete();
    }

    default void onComplete() {
    }

    void onCancel();

    void onError(String message);
}
