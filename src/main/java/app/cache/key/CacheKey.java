/*
 * A value key made of two parts and an index, for hash-based lookups. Equality and hash cover all
 * three fields, and second may be null.
 */
package app.cache.key;

import app.cache.part.KeyIndex;
import app.cache.part.KeyPart;
import app.callbacks.Builders;

public final class CacheKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyIndex index;

    public CacheKey(KeyPart first, KeyPart second, KeyIndex index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        // The second part is compared null-safely, while first and index are dereferenced directly
        // and must be non-null.
        return this.first.equals(key.first) && (this.second == null ? key.second == null : this.second.equals(key.second)) && this.index.equals(key.index);
    }

    @Override
    public final int hashCode() {
        // XOR combines the three hashes, and a null second contributes 0. Because XOR is
        // symmetric, swapping first and second gives the same hash, though equals still tells the
        // keys apart.
        return (this.second == null ? 0 : this.second.hashCode()) ^ this.first.hashCode() ^ this.index.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
        // The index is printed by its value field, or as "null" when absent.
        return Builders.finish(builder, this.index == null ? "null" : Integer.valueOf(this.index.value), " ]");
    }
}
