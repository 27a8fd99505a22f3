/*
 * Packs one of two composable calls into a function of a runtime receiver and a changed-flags int,
 * with kind, set by whichever constructor was used, choosing the call. The view constructor sets
 * kind 1, and invoke passes the stored view, owner and content to LocalsProvider.provide. The
 * factory constructor sets kind 0, and invoke forwards the factory, modifier and block to
 * viewinterop a_2.a. The three Any fields are cast back according to kind, so they must stay
 * paired with it.
 */
package app.ad.events

import android.content.Context
import androidx.compose.ui.platform.AndroidComposeView
import app.compose.content.ComposableContent
import app.compose.platform.LocalsProvider
import app.compose.platform.PlatformOwner
import app.compose.runtime.ChangedFlags
import app.compose.ui.ViewModifier
import kotlin.jvm.internal.Lambda

class ComposeContentAction : Lambda<Unit>, (androidx.compose.runtime.a_2, Int) -> Unit {
    val kind: Int
    val target: Any
    val coordinates: Any
    val callback: Any

    constructor(view: AndroidComposeView, coordinates: PlatformOwner, callback: ComposableContent) : super(2) {
        kind = 1
        target = view
        this.coordinates = coordinates
        this.callback = callback
    }

    constructor(
        factory: (Context) -> Any,
        modifier: ViewModifier,
        release: androidx.compose.ui.viewinterop.a_2.a,
        changed: Int,
    ) : super(2) {
        kind = 0
        target = factory
        coordinates = modifier
        callback = release
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: androidx.compose.runtime.a_2, changed: Int) {
        when (kind) {
            0 -> {
                val flags = ChangedFlags.update(7)
                androidx.compose.ui.viewinterop.a_2.a(
                    target as (Context) -> Any,
                    this.coordinates as ViewModifier,
                    callback as androidx.compose.ui.viewinterop.a_2.a,
                    receiver,
                    flags,
                )
            }

            else -> {
                // p gets bit 0 of changed and whether the low two bits differ from 2; for changed
                // = 2 that is 0 and false. A false result skips provide and calls B instead.
                if (receiver.p(changed and 1, (changed and 3) != 2)) {
                    LocalsProvider.provide(
                        target as AndroidComposeView,
                        this.coordinates as PlatformOwner,
                        callback as ComposableContent,
                        receiver,
                        0,
                    )
                } else {
                    receiver.B()
                }
            }
        }
    }
}
