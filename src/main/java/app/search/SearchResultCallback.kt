/*
 * A two-argument callback that branches on kind. Kind 0 shows a search outcome on a
 * SearchActivity: an empty keyword hides the clear button, empty state and list; otherwise the
 * activity's playList and adapter take the new items, or the empty state shows a no-result text.
 * Other kinds take a z0_2 target and a set of values. Under the lock b, when state t compares at
 * or above Idle, it hands each value to g.d and calls y(). The continuation y() returns is resumed
 * after the lock is released.
 */
package app.search

import E0.F_2
import android.view.View
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.databinding.ActivitySearchBinding
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import compose.runtime.z0_2

class SearchResultCallback(
    val target: Any,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(
        v1: Any?,
        v2: Any?,
    ): Any {
        if (kind == 0) {
            val msg = v1 as String
            val data = v2 as List<M3UItem>
            SearchActivity.defaultPosition
            val activity = target as SearchActivity
            if (msg.length == 0) {
                (activity.binding as ActivitySearchBinding).searchView.deleteView.setVisibility(View.GONE)
                (activity.binding as ActivitySearchBinding).inSearchEmptyState.clUrlManagerEmptyState.setVisibility(View.GONE)
                (activity.binding as ActivitySearchBinding).rvSearchResult.setVisibility(View.GONE)
            } else {
                // playList is replaced even when the result is empty, so it always matches what is
                // shown.
                activity.playList.clear()
                activity.playList.addAll(data)
                if (data.isEmpty()) {
                    (activity.binding as ActivitySearchBinding).inSearchEmptyState.clUrlManagerEmptyState.setVisibility(View.VISIBLE)
                    (activity.binding as ActivitySearchBinding).rvSearchResult.setVisibility(View.GONE)
                    (activity.binding as ActivitySearchBinding).inSearchEmptyState.ivAdd.setText(activity.getResources().getString(R.string.search_no_result))
                } else {
                    // Empty results skip the adapter, which keeps its previous data while hidden.
                    activity.listAdapter.setDatas(data)
                    activity.listAdapter.notifyDataSetChanged()
                    (activity.binding as ActivitySearchBinding).inSearchEmptyState.clUrlManagerEmptyState.setVisibility(View.GONE)
                    (activity.binding as ActivitySearchBinding).rvSearchResult.setVisibility(View.VISIBLE)
                }
            }
            return Unit
        }
        val recomposer = target as z0_2
        val values = v1 as Set<*>
        val continuation: kotlinx.coroutines.CancellableContinuation<Unit>? = synchronized(recomposer.b) {
            // Below Idle, nothing is queued and the block yields null, so no continuation is
            // resumed.
            if ((recomposer.t.value as z0_2.d_2).compareTo(z0_2.d_2.Idle) >= 0) {
                val pending = recomposer.g
                // An e_2 set is walked through its backing arrays directly rather than by
                // iterator.
                if (values is w0.e_2<*>) {
                    val scatterSet = values.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    // Group indices run from 0 to lastIndex; a single-entry metadata array gives
                    // -1 and no walk.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Each metadata long covers 8 slots; skip groups without any occupied slot
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Yields 8 for every group before lastIndex and 7 for the group at
                                // lastIndex.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte under 0x80 marks an occupied slot; the shift by 8
                                    // moves to the next slot.
                                    if ((slot and 0xffL) < 0x80L) {
                                        // Slot j of group i sits at element index i*8+j, for
                                        // example group 2 slot 3 at 19.
                                        val value = elements[(i shl 3) + j]
                                        // F_2 values pass only when m(1) returns true; all other
                                        // values always pass.
                                        if (value !is F_2 || value.m(1)) {
                                            pending.d(value)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // Only the group at lastIndex is partial, so this ends the walk
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else {
                    for (value in values) {
                        if (value is F_2 && !value.m(1)) {
                            continue
                        }
                        pending.d(value)
                    }
                }
                recomposer.y()
            } else {
                null
            }
        }
        // Resuming outside the synchronized block keeps resumed code from running while b is held.
        continuation?.resumeWith(Result.success(Unit))
        return Unit
    }
}
