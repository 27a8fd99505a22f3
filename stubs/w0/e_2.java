// Stand-in for Compose runtime's ScatterSet wrapper under the build's R8 name, reached only from the
// library branch of the merged app/search/SearchResultCallback (see compose/runtime/z0_2.java).
package w0;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class e_2<E> extends AbstractSet<E> {
    public final Scatter a = new Scatter();

    @Override
    public Iterator<E> iterator() {
        return Collections.emptyIterator();
    }

    /**
     * Always 0; Compose's wrapper reports its backing set's size.
     */
    @Override
    public int size() {
        return 0;
    }

    public static final class Scatter {
        public final long[] a = new long[0];
        public final Object[] b = new Object[0];
    }
}
