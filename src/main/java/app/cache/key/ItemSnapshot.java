/*
 * Holds a copy of an item list with a version number. Equality and hash consider only the items,
 * so snapshots of the same items with different versions are equal.
 */
package app.cache.key;

import java.util.ArrayList;

public final class ItemSnapshot {
    public final ArrayList items;
    public final int version;

    public ItemSnapshot(int version, ArrayList items) {
        // The list is copied, so later changes to the caller's list do not alter the snapshot.
        this.items = new ArrayList(items);
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemSnapshot)) {
            return false;
        }
        return this.items.equals(((ItemSnapshot) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
