package app.util;

import android.util.Log;

import java.util.Queue;

/**
 * A pool that can hold up to a maximum number of byte arrays of a given size.
 */
public final class ByteArrayPool {
    private static final String TAG = "ByteArrayPool";
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();
    /**
     * The maximum number of byte arrays to hold in the pool.
     */
    private static final int MAX_SIZE = 32;
    /**
     * The size of every byte array expected to be provided to this pool.
     */
    private static final int ARRAY_SIZE = 64 * 1024;

    public final Queue<byte[]> pool;

    public static ByteArrayPool getInstance() {
        return INSTANCE;
    }

    public ByteArrayPool() {
        pool = Queues.createQueue(0);
    }


    /**
     * Returns the given byte[] to the pool unless it is not {@link #ARRAY_SIZE} bytes in length
     * or the pool already contains {@link #MAX_SIZE} arrays.
     * <p>
     * <p> Note - It is unsafe for the caller to keep and use a reference to the array after
     * returning it to the pool as it may be returned by a subsequent call to {@link
     * #getBytes()}. </p>
     *
     * @param buffer The byte array to attempt to return to the pool.
     */
    public boolean returnToPool(byte[] buffer) {
        // Only arrays of exactly ARRAY_SIZE are pooled, so getBytes never hands out a buffer of
        // another length.
        if (buffer.length != ARRAY_SIZE) {
            return false;
        }

        synchronized (pool) {
            int size = pool.size();
            // Caps the pool at MAX_SIZE arrays, which at 64 KiB each is at most 2 MiB. Arrays
            // beyond that are left to the garbage collector.
            if (size < MAX_SIZE) {
                pool.offer(buffer);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns a byte[] that may or may not be empty that must be able to hold exactly {@link
     * #ARRAY_SIZE} bytes.
     */
    public byte[] getBytes() {
        byte[] result;
        synchronized (pool) {
            result = pool.poll();
        }

        // An empty pool falls back to a new allocation. A pooled array still holds whatever data
        // its last user wrote.
        if (result == null) {
            result = new byte[ARRAY_SIZE];
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Created temp bytes");
            }
        }
        return result;
    }

}
