/*
 * Maps ImageCacheKey to EncodedImage, and every method touches the map under the instance lock.
 * get returns a clone of a live entry; an entry it finds already closed is evicted and a warning
 * is logged. removeMatching evicts an entry only when it wraps the same buffer object as the
 * caller's image, and closes the references it opened on every path. After a removal it logs the
 * new count.
 */
package app.cache;

import com.facebook.imagepipeline.image.EncodedImage;

import java.util.HashMap;

import keys.ImageCacheKey;
import logging.FormatLog;
import references.CloseableReference;

public final class EncodedImageCache {
    /**
     * Raw map from key to EncodedImage; every method here reads or changes it while holding the
     * instance lock.
     */
    public final HashMap entries = new HashMap();

    public final synchronized EncodedImage get(ImageCacheKey key) {
        EncodedImage image;
        // Fails fast with NullPointerException on a null key, before the map is read.
        key.getClass();
        image = (EncodedImage)this.entries.get(key);
        if (image != null) {
            // The image's own monitor is held while its validity is checked and it is then cloned
            // or evicted.
            synchronized (image) {

                boolean valid = EncodedImage.isValid(image);
                if (valid) {
                    // The caller receives the clone, not the instance kept in the map.
                    image = EncodedImage.cloneOrNull(image);
                }
                else {
                    // A closed entry is evicted, so later lookups miss instead of finding it
                    // again, and this call returns null.
                    this.entries.remove(key);
                    Object[] args = new Object[]{System.identityHashCode(image), key.getKeyString(), System.identityHashCode(key)};
                    FormatLog.warn(EncodedImageCache.class, "Found closed reference %d for key %s (%d)", args);
                    return null;
                }
            }
        }
        return image;
    }

    public final synchronized void logSize() {
        FormatLog.verbose(this.entries.size(), EncodedImageCache.class, "Count = %d");
    }

    // Drops the cached entry only while it still shares its byte buffer with the given image.
    public final synchronized void removeMatching(ImageCacheKey key, EncodedImage image) {
        key.getClass();
        image.getClass();
        // The given image must be valid; an invalid one throws before the map is consulted.
        if(!EncodedImage.isValid(image)) {
            throw new IllegalArgumentException();
        }
        EncodedImage cached = (EncodedImage)this.entries.get(key);
        if (cached == null) {

        }
        else {
            boolean valid = true;
            CloseableReference ref1 = cached.getByteBufferRef();
            CloseableReference ref2 = image.getByteBufferRef();
            if (ref1 == null || ref2 == null) {
                valid = false;
            }
            else {
                try {
                    // Identity test: the two match only when both references wrap the very same
                    // buffer object.
                    if (ref1.get() != ref2.get()) {
                        valid = false;
                    }
                }
                catch(Throwable throwable) {
                    CloseableReference.closeSafely(ref2);
                    CloseableReference.closeSafely(ref1);
                    EncodedImage.closeSafely(cached);
                    throw throwable;
                }
            }

            if (valid) {
                this.entries.remove(key);
                CloseableReference.closeSafely(ref2);
                CloseableReference.closeSafely(ref1);
                EncodedImage.closeSafely(cached);
                this.logSize();
                return;
            }
            CloseableReference.closeSafely(ref2);
            CloseableReference.closeSafely(ref1);
            EncodedImage.closeSafely(cached);
        }
    }
}
