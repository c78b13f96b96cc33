package app.callback3;

/**
 * Receives what the push receiver delivers: custom messages (onMessage) and notifications
 * (onNotification), each with its JSON payload.
 */
public interface ResultListener {

    void onMessage(String message);

    void onNotification(String title, String text, String message);
}
