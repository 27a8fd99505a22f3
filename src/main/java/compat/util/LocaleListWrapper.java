package compat.util;

import android.os.LocaleList;

/**
 * Wraps a platform LocaleList behind LocaleWrapper, passing equality, hashing and the string form
 * through to the wrapped list.
 */
public final class LocaleListWrapper implements LocaleWrapper {
    public final LocaleList mLocaleList;

    public LocaleListWrapper(LocaleList localeList) {
        this.mLocaleList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Casts the argument to LocaleWrapper and compares the platform list with that wrapper's
        // unwrapped value.
        return this.mLocaleList.equals(((LocaleWrapper) obj).unwrap());
    }

    @Override
    public final int hashCode() {
        return this.mLocaleList.hashCode();
    }

    @Override
    public final String toString() {
        return this.mLocaleList.toString();
    }

    @Override
    public final Object unwrap() {
        return this.mLocaleList;
    }
}
