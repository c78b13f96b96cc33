package app.signature;

import java.security.MessageDigest;

/**
 * An empty object that is used as an identifier for Glide's cache.
 * It is a singleton because it holds no state.
 */
public final class EmptySignature implements com.bumptech.glide.load.Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Writes nothing, so this key adds no bytes to the disk cache key digest.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
