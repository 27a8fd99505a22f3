/*
 * Carries up to three untyped values and an integer selector, so one Runnable class can hold
 * several unrelated deferred jobs; run() casts the values according to type. Type 0 stores a
 * series list through XtreamSeriesHomeDB.addList. Type 2 caches a list in PlaybackQueue and opens
 * an ad landing page aimed at the player. Every other value, such as the 3 set by the second
 * constructor, sends an HTTPS request to port 8080 of the host in target. Each branch casts
 * without checks, so the caller must pair the type with values of the matching classes.
 */
package com.quanorel.player.iptv.db.xtream_home

import app.ads.AdDestination
import androidx.media3.exoplayer.source.ads.c_2
import androidx.media3.exoplayer.source.h_2
import app.transfer.send.TransferActionHandler
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.common.impl.amazon.https.TokenCache
import app.http2.HttpClientHolder
import app.http2.RemoteController
import listeners.StreamItemAction
import app.iptv.PlaybackQueue
import compose.runtime.u_2
import java.io.IOException

class HomeActionTask : Runnable {
    @JvmField
    val type: Int
    @JvmField
    val data: Any?
    @JvmField
    val target: Any?
    @JvmField
    val secondary: Any?

    constructor(data: Any?, target: Any?, secondary: Any?, type: Int) {
        this.type = type
        this.data = data
        this.target = target
        this.secondary = secondary
    }

    constructor(
        ip: String?,
        token: String?,
        queryUserInfo: u_2
    ) {
        // Fixed to 3 so run() takes the else branch; any value other than 0, 1 or 2 would do the
        // same.
        type = 3
        this.data = queryUserInfo
        this.target = ip
        this.secondary = token
    }

    override fun run() {
        when (type) {
            0 -> {
                XtreamSeriesHomeDB.addList(
                    data as ArrayList<SeriesStreamItem>,
                    target as String,
                    secondary as String
                )
                return
            }
            1 -> {
                val source = (data as c_2).`this$0`
                source.m.d(
                    source,
                    (target as h_2.b_2).b,
                    target.c,
                    secondary as IOException?
                )
                return
            }
            2 -> {
                // This runs before the context check, so the list is cached even when the fragment
                // has no context and nothing is launched.
                PlaybackQueue.setCachedList(data as MutableList<Any>)
                val liveListFragment = target as LiveListFragment

                // A fragment with no context yields null here, and then no ad page opens.
                liveListFragment.context?.let { context ->
                    AdLandingPage.AdLandingLauncher.launch(
                        liveListFragment.activity,
                        AdDestination.AdPlacement.PLAYER_ACTIVITY,
                        "HOME_LIVE_TO_PLAY",
                        StreamItemAction(context, secondary as XteamStreamItem?, 1)
                    )
                }
            }
            else -> {
                // target is used as the bare host, so a null or non-String target throws before
                // any request is made.
                val url = "https://${target as String}:8080/v1/FireTV/apps"
                val headers = HashMap<String, String>().apply {
                    put("Content-Type", "application/json; charset=utf-8")
                    put("x-client-token", TokenCache.getToken(secondary as String))
                    put(
                        "x-api-key",
                        RemoteController.lastMessage
                    )
                }
                // The response goes to a TransferActionHandler built from data and 2, so data must
                // be the object passed as queryUserInfo.
                HttpClientHolder.instance.request(
                    true,
                    url,
                    headers,
                    null,
                    TransferActionHandler(data as u_2, 2)
                )
                return
            }
        }
    }
}
