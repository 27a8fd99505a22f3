/*
 * Sequence of entries, each with a start and end time, advanced by next; EMPTY never advances, and
 * both of its getters throw NoSuchElementException.
 */
package media.chunk;

import java.util.NoSuchElementException;

public interface LongSequence {
    public static final LongSequence EMPTY = new LongSequence() {
        @Override
        public final long getStartTimeUs() {
            throw new NoSuchElementException();
        }

        @Override
        public final long getEndTimeUs() {
            throw new NoSuchElementException();
        }

        @Override
        public final boolean next() {
            return false;
        }
    };

    long getEndTimeUs();

    long getStartTimeUs();

    boolean next();
}
