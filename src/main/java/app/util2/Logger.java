/*
 * Logging entry point whose log method discards both the tag and the message.
 */
package app.util2;

public class Logger {

    public static void log(String tag, String msg) {
    }
}
