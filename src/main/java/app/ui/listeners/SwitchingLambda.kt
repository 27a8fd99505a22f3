/*
 * With kind 0, builds a VOD play URL from the saved playlist entry and the clicked item, stores it
 * with the playlist fields on the item, and launches playback through the ad landing page. Any
 * other kind takes a running count and one element of an emitted coroutine context and checks it
 * against the collector's own context. For the Job element it walks up ScopedTask parents until it
 * reaches the collector's Job or a job that is not a ScopedTask, and throws if that job is not the
 * collector's Job. It returns the updated count, or Integer.MIN_VALUE on a mismatched element.
 */
package app.ui.listeners

import app.ads.AdDestination
import app.ui.callback2.ActionRunner
import coroutines.core.JobBase
import coroutines.core.ParentHandle
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import com.quanorel.player.iptv.ad.page.AdLandingPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import flows.GuardedCollector
import scopes.ScopedTask

/** Shared handler: kind 0 plays a clicked VOD item, other kinds check the context of flow emissions */
class SwitchingLambda(private val kind: Int, private val target: Any?) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val item = second as XteamStreamItem
                val fragment = target as VodListFragment

                // Set up VOD player URL: url/streamType/user/pass/streamId.ext
                val serverUrl = BaseListFragment.urlListItem?.url
                val streamType = item.streamType
                val user = BaseListFragment.urlListItem?.userName
                val password = BaseListFragment.urlListItem?.passWord
                val streamId = item.streamId
                val containerExtension = item.containerExtension
                // Example: server S, streamType movie, user u, password p, id 42 and extension mp4
                // give S/movie/u/p/42.mp4. A missing playlist entry puts the text null into those
                // parts.
                val url = "$serverUrl/$streamType/$user/$password/$streamId.$containerExtension"

                // The Elvis fallbacks keep these item fields from taking null when no playlist
                // entry is saved.
                item.severUrl = BaseListFragment.urlListItem?.url ?: ""
                item.userName = BaseListFragment.urlListItem?.userName ?: ""
                item.playListName = BaseListFragment.urlListItem?.urlName ?: ""
                item.customStreamType = "movie"
                item.streamURL = url

                val ctx = fragment.context
                // Without an attached context nothing is launched, but the item keeps the fields
                // set above.
                if (ctx != null) {
                    // An ActionRunner built with 2, the context and the item is passed as the
                    // callback for the PLAYER_ACTIVITY placement.
                    AdLandingPage.AdLandingLauncher.launch(
                        fragment.activity,
                        AdDestination.AdPlacement.PLAYER_ACTIVITY,
                        "HOME_VOD_TO_PLAY",
                        ActionRunner(2, ctx, item)::invoke
                    )
                }
                return Unit
            }
            else -> {
                // Counts context elements matching the collector's context and rejects emissions from another coroutine
                val count = first as Int
                val emittedValue = second as Any?
                val collector = target as GuardedCollector
                // The emitted value must be a context Element. Its key selects the matching
                // element from the collector's context.
                val element = (emittedValue as CoroutineContext.Element).key
                val originalElement = collector.collectContext.get(element)

                // Job elements are compared by ancestry, not by identity.
                if (element === Job.Key) {
                    // This is the Job element for the flow collector — check context integrity
                    val originalJob = originalElement as Job?
                    var element2: Any? = emittedValue as Job?
                    var match: Any? = null
                    var matchInner: ParentHandle? = null
                    // The loop climbs through ScopedTask parents. A null parent handle ends it
                    // with match null.
                    while (element2 != null) {
                        if (element2 === originalJob || element2 !is ScopedTask) {
                            match = element2
                            break
                        }
                        val matchedElement = element2 as ScopedTask
                        matchInner = JobBase.parentHandle[matchedElement] as ParentHandle?
                        element2 = matchInner?.getParent()
                    }

                    // Example: if the emitting job's nearest non-ScopedTask ancestor is a job
                    // other than the collector's Job, the check fails here.
                    if (match !== originalJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\t"
                                    + "Child of " + match) + ", expected child of " + originalJob + ".\n\t\t"
                                    + "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t"
                                    + "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                                    .toString()
                        )
                    }
                    // When the collector's context has no Job, a match of null passes the check
                    // but the count is not increased.
                    return if (originalJob != null) count + 1 else count
                } else if (emittedValue !== originalElement) {
                    // MIN_VALUE marks any non-Job element that is not the same instance as the
                    // collector's element for that key.
                    return Integer.MIN_VALUE
                } else {
                    // The same instance counts as one more matching element.
                    return count + 1
                }
            }
        }
    }
}
