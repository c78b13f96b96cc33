/*
 * Formats milliseconds as minutes:seconds padded to two digits; 125000 gives 02:05, and minutes do
 * not roll over into hours, so 3600000 gives 60:00.
 */
package app.util2;

public class TimeFormatter {

    public String formatDuration(long millis) {
        String minute = String.valueOf(millis / 1000 / 60);
        if (minute.length() <= 1) {
            minute = "0" + minute;
        }
        String second = String.valueOf(millis % (1000 * 60) / 1000);
        if (second.length() <= 1) {
            second = "0" + second;
        }
        return minute + ":" + second;
    }
}
