/*
 * Wraps a platform LocaleList in an immutable compat value, built either from an existing list or
 * by parsing a comma-separated string of language tags. Equality, hashing and the string form all
 * come from the wrapped list, so two compat objects over equal lists are equal.
 */
package compat.util;

import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared instance over a zero-length LocaleList, returned for null or empty input.
     */
    public static final LocaleListCompat EMPTY;

    public final LocaleListWrapper mImpl;

    public static final class LocaleConstants {
        public static final int DEFAULT_ID;

        static {
            DEFAULT_ID = 0;
            new Locale("en", "XA");
            new Locale("ar", "XB");
        }
    }

    static {
        Locale[] localeArr = new Locale[0];
        LocaleList localeList = new LocaleList(localeArr);
        EMPTY = new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    public LocaleListCompat(LocaleListWrapper localeListWrapper) {
        this.mImpl = localeListWrapper;
    }

    @NonNull
    public static LocaleListCompat forLanguageTags(@Nullable String str) {
        // Null and "" both return the same shared EMPTY instance rather than a new object.
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty pieces: "en,fr," gives three tags, and the last one
        // parses as an empty locale.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            String tag = split[i];
            int defaultId = LocaleConstants.DEFAULT_ID;
            localeArr[i] = Locale.forLanguageTag(tag);
        }
        // The platform LocaleList constructor rejects repeated locales with
        // IllegalArgumentException, so input such as "en,en" throws here.
        return new LocaleListCompat(new LocaleListWrapper(new LocaleList(localeArr)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another LocaleListCompat whose wrapper compares equal.
        if ((obj instanceof LocaleListCompat) && this.mImpl.equals(((LocaleListCompat) obj).mImpl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mImpl.mLocaleList.hashCode();
    }

    @Override
    @NonNull
    public final String toString() {
        return this.mImpl.mLocaleList.toString();
    }
}
