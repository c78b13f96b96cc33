package app.util;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream wrapper that fails if the wrapped stream ends before the expected number of
 * bytes has been read.
 */
public final class ContentLengthInputStream extends FilterInputStream {
    /** The number of bytes expected from the wrapped {@link InputStream}. */
    public final long contentLength;
    /** The number of bytes already read from the wrapped {@link InputStream}. */
    public int bytesRead;

    /**
     * @param in The {@link InputStream} to wrap.
     * @return A new ContentLengthInputStream wrapper around the given stream.
     */
    public static InputStream obtain(@NonNull InputStream in, long contentLength) {
        return new ContentLengthInputStream(in, contentLength);
    }

    public ContentLengthInputStream(@NonNull InputStream in, long contentLength) {
        super(in);
        this.contentLength = contentLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the wrapped stream's own count. For
        // example, 100 expected, 40 read and 10 buffered gives 60.
        return (int) Math.max(contentLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        onBytesRead(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public int read(@NonNull byte[] buffer) throws IOException {
        // Delegates to the three-argument read, which does the counting.
        return read(buffer, 0 /*byteOffset*/, buffer.length);
    }

    @Override
    public synchronized int read(@NonNull byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        final int value = super.read(buffer, byteOffset, byteCount);
        return onBytesRead(value);
    }

    public final int onBytesRead(int read) throws IOException {
        if (read < 0) {
            // Reaching the end early counts as truncation. For example, a length of 100 with 60
            // bytes read throws. Reaching the end at or past contentLength is normal.
            if (contentLength - bytesRead > 0) {
                throw new IOException("Failed to read all expected data"
                        + ", expected: " + contentLength
                        + ", but read: " + bytesRead);
            }
        } else {
            bytesRead += read;
        }
        return read;
    }
}
