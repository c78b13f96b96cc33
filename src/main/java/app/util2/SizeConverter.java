/*
 * Converts bytes to 1024-based megabytes; for example, 1572864 bytes gives 1.5.
 */
package app.util2;

public class SizeConverter {
    public float bytesToMb(long bytes) {
        float kb = bytes / 1024f;
        return kb / 1024f;
    }
}
