/*
 * Wraps a receiver and an integer kind in one object usable as a no-argument function, and each
 * call switches on kind to cast the receiver to the type that branch expects and run that branch's
 * work. Kinds 0 through 9 have their own branches, and any other value goes to the selection
 * branch. A receiver of the wrong type therefore fails with ClassCastException only when the
 * function is invoked, not when it is built. TextStyleValue.overrideWith builds kind 0 to return a
 * style lazily.
 */
package app.text.style

import androidx.lifecycle.ViewModelProvider
import app.adbanner.BannerAdFragment
import app.page.ContentActivity
import app.viewmodel.ContentViewModel
import app.viewmodel.HomeViewModel
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import com.quanorel.player.iptv.ui.page.HomeActivity
import player.compose.b0_2
import eb.C_2
import coroutines.core.z_2
import compose.runtime.Q0_2

/** A deferred action, chosen by [kind], that works on [receiver] when invoked. */
class SwitchThunk(@JvmField val receiver: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Stores event as the receiver with kind 1; the fragment argument is not kept, because the
     * call goes through the static trackBannerEvent.
     */
    constructor(fragment: BannerAdFragment, event: String) : this(event, 1)

    /**
     * Kinds 1 and 3 return Unit and kind 6 returns true after its side effect. Kinds 7 and 8 ask
     * ViewModelProvider for a view model in the activity's own store, so repeated calls get the
     * same instance for as long as that store lives.
     */
    override fun invoke(): Any? = when (kind) {
        // Returns the receiver unchanged: overrideWith uses this as the fallback, so the current
        // style is kept when the other style is unspecified.
        0 -> receiver as TextStyleValue
        1 -> {
            BannerAdFragment.trackBannerEvent(receiver as String, false, false, false, true)
            Unit
        }
        2 -> O8.g_2(receiver as O8.h_2)
        3 -> {
            (receiver as TransferSendActivity).handleBackPress()
            Unit
        }
        4 -> b0_2.c((receiver as z_2).coroutineContext)
        5 -> C_2.b((receiver as eb.z_2).a)
        6 -> {
            (receiver as f0.a_2).t.invoke()
            true
        }
        7 -> {
            val activity = receiver as ContentActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(ContentViewModel::class)
        }
        8 -> {
            val activity = receiver as HomeActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(HomeViewModel::class)
        }
        // largest value reported by the items, or 0 when there are none
        9 -> ((receiver as q1.l_2).e.maxByOrNull { (it as q1.n_2).a.i.c() } as q1.n_2?)
            ?.let { it.a.i.c() } ?: 0.0f
        else -> {
            // The result stays null unless the stored position is specified and fails the M0.e_2.c
            // check; only then is the packed position passed to selection.a.b.
            val selection = receiver as z1.d_2
            var result: Any? = null
            // 9205357640488583168 packs two NaN floats, i.e. an unspecified position
            if (((selection.c as Q0_2<*>).value as M0.e_2).a != 9205357640488583168L) {
                val state = selection.c
                if (!M0.e_2.c(((state as Q0_2<*>).value as M0.e_2).a)) {
                    val position = (state.value as M0.e_2).a
                    result = selection.a.b(position)
                }
            }
            result
        }
    }
}
