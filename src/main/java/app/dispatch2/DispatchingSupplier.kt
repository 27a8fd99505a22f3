/*
 * Adapts seven zero-argument actions to a Kotlin function selected by kind: a repeated sweep that
 * feeds tracked elements to callbacks, a database call, a back press, a bounds check, a field
 * read, a ViewModel lookup and a disclaimer-flag callback. target is cast on every call, so it
 * must match its kind. The secondary constructors keep only the callback.
 */
package app.dispatch2

import E0.A_2
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ParserManager
import app.player.ui.ActionCallback
import app.dispatch.UiEventHandler
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.common.infrared.InfraredDatabase
import f0.k0_2
import g0.n0_2
import compose.runtime.O0_2

class DispatchingSupplier(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * The activity argument is not stored. Kind 6 has no branch of its own, so these objects run
     * the else branch, and the callback must also be a (Any?) -> Any?.
     */
    constructor(callback: ActionCallback, activity: UrlManagerActivity) : this(callback, 6)
    constructor(callback: UiEventHandler, activity: HomeActivity) : this(callback, 6)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val tracker = target as A_2
                // Whole passes repeat until tracker.b() returns false. tracker.c marks a pass in
                // progress. Because synchronized is reentrant, a callback re-entering on the same
                // thread finds c set and skips the sweep. The finally clears c even if a callback
                // throws.
                while (true) {
                    synchronized(tracker.g) {
                        if (!tracker.c) {
                            tracker.c = true
                            try {
                                val vector = tracker.f
                                val content = vector.a
                                val size = vector.c
                                var index = 0
                                // For each entry of tracker.f, every occupied element of its set g
                                // goes to that entry's callback a, and then set.e() is called.
                                while (index < size) {
                                    val map = content[index] as A_2.a_2
                                    val set = map.g
                                    val elements = set.b
                                    val metadata = set.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Visits every occupied slot of this 8-slot group.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Gives 8 before lastIndex and 7 at lastIndex,
                                                // because the inverse of a negative difference has a
                                                // clear sign bit. Example: metadata of size 3 gives
                                                // lastIndex 1, so group 0 checks 8 slots and group 1
                                                // checks 7 and ends the scan.
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (j in 0 until slotCount) {
                                                    // A low byte under 128 marks an occupied slot whose
                                                    // element is at group*8+j. Shifting by 8 moves to
                                                    // the next slot's byte.
                                                    if ((slot and 0xFFL) < 128L) {
                                                        map.a.invoke(elements[(group shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    set.e()
                                    index++
                                }
                            } finally {
                                tracker.c = false
                            }
                        }
                    }
                    if (!tracker.b()) {
                        return Unit
                    }
                }
            }
            1 -> {
                val database = target as InfraredDatabase
                return database.decodeRemoteDao()
            }
            2 -> {
                val activity = target as TransferSendActivity
                activity.handleBackPress()
                return Unit
            }
            3 -> {
                val state = target as k0_2
                // True while a.h() is below d.h(), the same upper bound that DispatchingFunction1
                // kind 3 clamps to.
                return (state.a as O0_2).h() < (state.d as O0_2).h()
            }
            4 -> {
                val holder = target as n0_2
                return holder.n
            }
            5 -> {
                val activity = target as ParserProgressActivity
                val store = activity.viewModelStore
                val factory = activity.defaultViewModelProviderFactory
                val extras = activity.defaultViewModelCreationExtras
                // Scoped to the activity's ViewModelStore, so repeated calls return the same
                // ParserManager while that store lives.
                val provider = ViewModelProvider(store, factory, extras)
                return provider.get(ParserManager::class) as ParserManager
            }
            else -> {
                val prefs = IPTVApp.Companion.instance!!.prefs
                // A null prefs object or a missing key counts as not agreed. IPTVApp.instance
                // itself must be non-null, or !! throws.
                val isAgreed = (prefs != null) && prefs.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false)
                val callback = target as (Any?) -> Any?
                callback.invoke(isAgreed)
                return Unit
            }
        }
    }

}
