/*
 * Wraps a stream so that an IOException from read or skip is stored and reported as end of stream,
 * leaving the caller to check getException afterwards. Instances come from a shared pool: obtain
 * reuses a released one or makes a new one, and release clears it and puts it back, after which it
 * may be handed to another caller.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An InputStream wrapper that catches the first exception thrown by a wrapped InputStream and
 * then behaves as if the end of the stream has been reached.
 */
public class ExceptionCatchingInputStream extends InputStream {
    public static final Queue<ExceptionCatchingInputStream> POOL = Queues
            .createQueue(0);
    public InputStream wrapped;
    /**
     * Each caught IOException overwrites this field, so it holds the latest failure, not the
     * first.
     */
    public IOException exception;

    public static ExceptionCatchingInputStream obtain(InputStream toWrap) {
        ExceptionCatchingInputStream result;
        // obtain and release both lock the pool, so they may run on different threads.
        synchronized (POOL) {
            result = POOL.poll();
        }
        if (result == null) {
            result = new ExceptionCatchingInputStream();
        }
        result.setWrapped(toWrap);
        return result;
    }

    public ExceptionCatchingInputStream() {
        // Do nothing.
    }

    public IOException getException() {
        return exception;
    }

    public void setWrapped(InputStream toWrap) {
        this.wrapped = toWrap;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    public void release() {
        // Cleared before pooling so a reused instance starts with no stream and no stored error.
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public void close() throws IOException {
        // close, reset and available forward directly, so their exceptions still propagate.
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            // A failed skip reports zero bytes skipped rather than -1.
            return 0;
        }
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
