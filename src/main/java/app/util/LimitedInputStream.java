package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A filtering {@link java.io.InputStream} that limits the number of bytes read from a wrapped
 * {@link java.io.InputStream}.
 */
public class LimitedInputStream extends FilterInputStream {
    /**
     * The amount of bytes until the eof.
     */
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    /**
     * Returns -1 once the limit is used up. Returns n when there is no limit (MIN_VALUE) or n
     * fits, otherwise the remaining limit. For example, limit 5 and n 8 gives 5.
     */
    public final long getAllowedCount(long n) {
        if (limit == 0) {
            return -1;
        } else if (limit == Integer.MIN_VALUE || n <= limit) {
            return n;
        } else {
            return limit;
        }
    }

    /**
     * Returns the max number of bytes that can be read.
     *
     * @return The max number of bytes that can be read, or the result from {@link
     * InputStream#available()} if it is less.
     * @throws IOException Thrown if the stream has been closed or another I/O error occurs.
     */
    @Override
    public int available() throws IOException {
        return limit == Integer.MIN_VALUE ? super.available()
                : Math.min(limit, super.available());
    }

    public final void updateLimit(long count) {
        // A -1 result (end of stream) leaves the limit unchanged.
        if (limit != Integer.MIN_VALUE && count != -1) {
            limit -= count;
        }
    }

    @Override
    public void mark(int readlimit) {
        super.mark(readlimit);
        // After mark, at most readlimit bytes can be read, so reads cannot run past the span that
        // reset can rewind.
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (getAllowedCount(1) == -1) {
            return -1;
        }
        int result = super.read();
        updateLimit(1);
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        final int allowed = (int) getAllowedCount(len);
        if (allowed == -1) {
            return -1;
        }
        final int result = super.read(b, off, allowed);
        updateLimit(result);
        return result;
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        // Back to MIN_VALUE, meaning no limit.
        limit = Integer.MIN_VALUE;
    }

    /**
     * Skips the given number of bytes or the max number of bytes left, whichever is less.
     */
    @Override
    public long skip(long n) throws IOException {
        final long allowed = getAllowedCount(n);
        if (allowed == -1) {
            return -1;
        }
        final long result = super.skip(allowed);
        updateLimit(result);
        return result;
    }

}
