/*
 * Collects one round of discovery changes as two sets, the added items and the removed sids.
 * Duplicates in either set collapse, and toString prints both for logging.
 */
package discovery;

import java.util.HashSet;

public final class DiscoveryChanges {
    public final HashSet added = new HashSet();
    public final HashSet removedSids = new HashSet();

    @Override
    public final String toString() {
        return "added=" + this.added + ", removed sid(s)=" + this.removedSids;
    }
}
