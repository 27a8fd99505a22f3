/*
 * Captures the arguments of a view-interop call so it can be re-run as a two-argument function.
 * invoke ignores its int argument, sets bit 0 on the stored changed value and forwards everything,
 * with the given receiver, to viewinterop a_2.b.
 */
package app.ad.events

import android.content.Context
import app.compose.runtime.ChangedFlags
import app.compose.ui.ViewModifier
import kotlin.jvm.internal.Lambda

class InteropViewContent(
    val factory: (Context) -> Any,
    val modifier: ViewModifier,
    val update: androidx.compose.ui.viewinterop.a_2.a,
    val release: androidx.compose.ui.viewinterop.a_2.a,
    val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.a_2, Int) -> Unit {
    override operator fun invoke(scope: androidx.compose.runtime.a_2, coordinates: Int) {
        val flags = ChangedFlags.update(changed or 1)
        androidx.compose.ui.viewinterop.a_2.b(
            factory,
            modifier,
            update,
            release,
            scope,
            flags,
        )
    }
}
