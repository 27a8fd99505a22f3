/*
 * Reads a parcelable from a Bundle and returns it only when it is an ActivityResult. On API 34 and
 * later it uses the typed platform lookup; on older versions it uses an untyped lookup followed by
 * a runtime type check.
 */
package compat.util;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BundleCompat {

    public static final class ParcelableCompatApi34 {
        public static Object getParcelable(@NonNull Bundle bundle, @Nullable String str) {
            return bundle.getParcelable(str, ActivityResult.class);
        }
    }

    @Nullable
    public static Object getParcelableCompat(@NonNull Bundle bundle, @Nullable String str) {
        if (Build.VERSION.SDK_INT >= 34) {
            return ParcelableCompatApi34.getParcelable(bundle, str);
        }
        Class<ActivityResult> clazz = ActivityResult.class;
        Parcelable parcelable = bundle.getParcelable(str);
        // The untyped lookup may return null or a Parcelable of another type, and isInstance is
        // false for both, so either case yields null.
        if (clazz.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }
}
