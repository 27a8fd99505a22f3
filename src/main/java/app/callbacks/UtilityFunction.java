/*
 * Groups small static arithmetic, string and item-group helpers with one object that serves as a
 * ReaderFactory, a BiFunction and a CheckedFunction at once. The variant affects only apply_2.
 * apply and createExtractors behave the same for every variant.
 */
package app.callbacks;

import com.google.android.gms.internal.pal.zzach;
import com.mbridge.msdk.foundation.tools.p0_2;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;

import extraction.MediaReader;
import extraction.ReaderFactory;
import formats.DefaultReader;
import items.Item;
import items.ItemGroup;

import java.util.ArrayList;
import java.util.HashMap;

public final class UtilityFunction implements ReaderFactory, BiFunction, CheckedFunction {
    public final int variant;

    public UtilityFunction(int variant) {
        this.variant = variant;
    }

    /**
     * Maps value linearly by subtracting offset, multiplying by scale and adding base. For
     * example, value 5, offset 1, scale 2 and base 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndShift(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    public static int encodedSizePlus(int value, int first, int second) {
        return zzach.zzA(value) + first + second;
    }

    /**
     * Appends an item of the given kind and mode to group, then adds finishedGroup (not group) to
     * groups. It returns a fresh empty ItemGroup that the caller can continue filling in place of
     * the old one.
     */
    public static ItemGroup closeGroup(Item.Kind kind, Item.Mode mode, ItemGroup group, ArrayList groups, ItemGroup finishedGroup) {
        group.add(Item.of(kind, mode));
        groups.add(finishedGroup);
        return new ItemGroup();
    }

    /**
     * Joins first then second with no separator, and passes key as the first argument of the call.
     */
    public static void joinAndSend(String first, String second, String key) {
        p0_2.b(key, new StringBuilder(first).append(second).toString());
    }

    /**
     * Appends the four values in order, with ints as decimal text. For example, 3, "x", 4, "y"
     * yields "3x4y", and a null string appends "null".
     */
    public static void appendIntStringPairs(StringBuilder target, int first, String second, int third, String fourth) {
        target.append(first);
        target.append(second);
        target.append(third);
        target.append(fourth);
    }

    public static void appendStrings(StringBuilder target, String first, String second, String third) {
        target.append(first);
        target.append(second);
        target.append(third);
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public Object apply_2(Object value) {
        // Variant 0 casts the value to String for CompanionAdsParser.c. Every other variant passes
        // it uncast to CheckedFunctionUtils.c.
        switch (this.variant) {
            case 0:
                return CompanionAdsParser.c((String) value);
        }
        return CheckedFunctionUtils.c(value);
    }

    @Override // com.smaato.sdk.core.util.fi.BiFunction
    public Object apply(Object verification, Object resources) {
        return VerificationResourceMapper.b((Verification) verification, (HashMap) resources);
    }

    @Override // extraction.ReaderFactory
    public MediaReader[] createExtractors() {
        return new MediaReader[]{new DefaultReader()};
    }
}
