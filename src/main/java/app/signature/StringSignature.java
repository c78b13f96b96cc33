/*
 * Glide cache key built from a non-null string: the disk key is fed the string's UTF-8 bytes, and
 * equality and hash depend on the text alone, so two instances with equal strings select the same
 * cache entry.
 */
package app.signature;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * A uniquely identifiable string key that can be used as a cache key.
 */
public class StringSignature implements com.bumptech.glide.load.Key {
    public final String signature;

    public StringSignature(String signature) {
        if (signature == null)
            throw new NullPointerException("Signature cannot be null!");

        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        messageDigest.update(signature.getBytes("UTF-8"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Requires the exact class, so a subclass with the same text is never equal to a
        // StringSignature.
        if (o == null || StringSignature.class != o.getClass()) {
            return false;
        }

        StringSignature other = (StringSignature) o;
        return signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        return ("StringSignature{" +
                "signature='" + signature + '\'' +
                '}');
    }
}
