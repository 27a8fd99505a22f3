/*
 * Orders w_2.f_2 entries by the class found at f().j, so entries whose class is ServiceCleanupTask
 * come first, MediaCodec ones come last, and every other class sits between them.
 */
package app.camera.codec;

import app.pick.file.ServiceCleanupTask;

import android.media.MediaCodec;

import androidx.camera.core.impl.w_2;

import java.util.Comparator;

public final class CodecPriorityComparator implements Comparator {

    public final CodecSelector selector;

    public CodecPriorityComparator(
            CodecSelector selector) {
        this.selector = selector;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be w_2.f_2; any other element type throws ClassCastException here.
        w_2.f_2 one =
                (w_2.f_2) o1;
        w_2.f_2 two =
                (w_2.f_2) o2;

        // Priorities range only from 0 to 2, so the subtraction cannot overflow; e.g. MediaCodec
        // against another class gives 2 - 1 = 1, placing it after.
        return priority(one.f().j)
                - priority(two.f().j);
    }

    // MediaCodec outputs sort last, ServiceCleanupTask outputs first.
    private int priority(Class<?> type) {
        if (type == MediaCodec.class) {
            return 2;
        }
        if (type == ServiceCleanupTask.class) {
            return 0;
        }
        return 1;
    }
}
