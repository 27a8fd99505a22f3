/*
 * Reads and writes a Configuration's locales by wrapping the platform LocaleList in
 * LocaleListCompat, and by unwrapping it again when setting.
 */
package compat.util;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class ConfigurationCompat {
    @NonNull
    public static LocaleListCompat getLocales(@NonNull Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        return new LocaleListCompat(new LocaleListWrapper(locales));
    }

    public static void setLocales(@NonNull Configuration configuration, @NonNull LocaleListCompat localeListCompat) {
        // Reaches through the compat object's wrapper to the stored platform LocaleList.
        configuration.setLocales(localeListCompat.mImpl.mLocaleList);
    }
}
