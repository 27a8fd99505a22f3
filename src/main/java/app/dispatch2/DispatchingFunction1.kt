/*
 * Adapts eleven numbered single-argument callbacks, plus a fallback, to one Kotlin function type,
 * with the branch chosen by kind. invoke casts target and p1 to the types that kind expects, so a
 * mismatched pair fails with ClassCastException on the first call. Most branches forward to an
 * activity, fragment or callback and return Unit, some by posting a runnable to MainHandler. Kind
 * 3 returns a Float and kind 8 returns a Boolean.
 */
package app.dispatch2

import E0.A_2
import N0.J_2
import a0.F_2
import androidx.compose.foundation.text.modifiers.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.callbacks.FavoriteToggleCallback
import app.task.TaskRunnable
import app.timezone.MainHandler
import app.camera.control.CameraTaskRunnable
import app.pick.file.SwitchRunnable
import app.transfer.send.UiEventHandler
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import f0.k0_2
import q1.M_2
import q1.N_2
import q1.Q_2
import compose.runtime.O0_2

@Suppress("UNCHECKED_CAST")
class DispatchingFunction1(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val self = target as A_2
                // The lazy setup and the map.c call both run under self.g's lock. self.i and its b
                // must already be set, or !! throws NullPointerException.
                synchronized(self.g) {
                    val map = self.i!!
                    val scope = map.b!!
                    val token = map.d
                    var reads = map.c
                    // reads is built once per map: the first call creates an F_2, stores it in
                    // map.c and registers it with map.f under scope, and later calls reuse it.
                    if (reads == null) {
                        reads = F_2<Any>(null)
                        map.c = reads
                        map.f.m(scope, reads)
                    }
                    map.c(p1, token, scope, reads)
                }
                return Unit
            }
            1 -> {
                val callback = target as FavoriteToggleCallback
                p1 as List<Nothing>
                callback.invoke(p1)
                return Unit
            }
            2 -> {
                val focusState = p1 as FocusState
                val self = target as MutableState<Boolean>
                self.value = focusState.isFocused
                return Unit
            }
            3 -> {
                val f = p1 as Float
                val self = target as k0_2
                // Adds delta f and the carried fraction e to a.h(), then clamps to 0..d.h().
                // Example: a.h()=10, e=0.3, f=2.5, d.h()=100 gives 12.8, so a becomes 13, e
                // becomes -0.2 and f is returned. With d.h()=12 the sum clamps to 12, a becomes
                // 12, e becomes 0 and 2.0 is returned.
                val min = (self.a as O0_2).h() + f + self.e
                val c = min.coerceIn(0.0F, (self.d as O0_2).h().toFloat())
                // True whenever clamping changed the sum, at either end of the range; only then is
                // the clamped amount returned instead of f.
                val isMinGreaterThanCoercedValue = min != c
                val newValue = c - (self.a as O0_2).h()
                (self.a as O0_2).d((self.a as O0_2).h() + Math.round(newValue))
                self.e = newValue - Math.round(newValue)
                return if (isMinGreaterThanCoercedValue) newValue else f
            }
            4 -> {
                val self = target as PlayerActivity
                p1 as M3UItem
                self.playItem(p1)
                return Unit
            }
            5 -> {
                p1 as Boolean
                // Only false hides the ad; true leaves the activity untouched.
                if (!p1) {
                    (target as PlayerHistoryActivity).setAdVisibility(false, false)
                }
                return Unit
            }
            6 -> {
                p1 as List<*>
                val self = target as FavoriteLiveFragment
                MainHandler.post(CameraTaskRunnable(6, p1, self))
                return Unit
            }
            7 -> {
                p1 as Boolean
                (target as (Any?) -> Any?).invoke(p1)
                return Unit
            }
            8 -> {
                val self = target as b_2
                val list = p1 as MutableList<Any?>
                var layoutResult: N_2? = null
                // When s1().n is null the list stays unchanged and false is returned. Otherwise
                // one N_2 is appended, built from a copy of n.a with its second argument replaced
                // by the style below, and true is returned.
                val n = self.s1().n
                if (n != null) {
                    val input = n.a
                    val style = Q_2.d(self.p, J_2.g, 0L, null, 0L, 0, 0L, 16777214)
                    val styledInput = M_2(input.a, style, input.c, input.d, input.e, input.f, input.g, input.h, input.i, input.j)
                    layoutResult = N_2(styledInput, n.b, n.c)
                    list.add(layoutResult)
                }
                return layoutResult != null
            }
            9 -> {
                val self = target as SeriesListFragment
                p1 as List<Nothing>
                self.categoryList3.addAll(p1)
                MainHandler.post(SwitchRunnable(self, 18))
                return Unit
            }
            10 -> {
                val self = target as DetailActivity
                p1 as UrlListItem
                MainHandler.post(TaskRunnable(15, self, p1))
                return Unit
            }
            else -> {
                // Reached for kind 11 and for any other unmatched value, including negatives.
                val function1 = target as UiEventHandler
                p1 as List<Nothing>
                function1.invoke(p1)
                return Unit
            }
        }
    }
}
