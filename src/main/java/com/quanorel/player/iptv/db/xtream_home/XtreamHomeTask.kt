/*
 * Runs one of three deferred jobs chosen by kind, casting its untyped fields inside run(). Kind 0
 * asks XtreamSeriesHomeDB for a count and tells an optional callback whether the count is
 * positive. Kind 1, set by the second constructor, passes a WebView and a string to d_2.d. Any
 * other kind groups parsed M3U items. It classifies each item as video, series or live from
 * keywords in its stream URL, buckets it by type and then by group title, and wraps each bucket in
 * a GroupM3UItem. It then stores the result on the M3uParser and posts onLoaded to the main
 * thread.
 */
package com.quanorel.player.iptv.db.xtream_home

import android.webkit.WebView
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.M3UItem
import com.vungle.ads.internal.ui.d_2
import media.StreamUrlType
import app.iptv.M3uParser
import app.timezone.MainHandler

class XtreamHomeTask : Runnable {
    @JvmField
    val kind: Int
    @JvmField
    val data: Any?
    @JvmField
    val target: Any?
    @JvmField
    val secondary: Any?

    constructor(target: Any?, data: Any?, secondary: Any?, kind: Int) {
        // The parameter order here is target, data, secondary; HomeActionTask takes data first.
        this.kind = kind
        this.data = data
        this.target = target
        this.secondary = secondary
    }

    constructor(target: d_2, secondary: WebView, data: String) {
        kind = 1
        this.data = data
        this.target = target
        this.secondary = secondary
    }

    override fun run() {
        when (kind) {
            0 -> {
                // A null callback is allowed: the count is still queried and the result is
                // dropped.
                val callback = target as ((Boolean) -> Unit)?
                XtreamSeriesHomeDB.getCount(
                    data as String,
                    secondary as String
                ) { callback?.invoke(it > 0) }
            }

            1 -> {
                d_2.d(
                    target as d_2,
                    secondary as WebView?,
                    data as String
                )
            }

            else -> {
                val m3uParser = target as M3uParser
                val finalResult: MutableMap<String, MutableList<GroupM3UItem>> = HashMap()
                val typeToGroupTitleMap: MutableMap<String, MutableMap<String, MutableList<M3UItem>>> =
                    HashMap()

                // Group the items by type, then by group title with a suffix for the type
                (data as MutableList<M3UItem>).forEach {
                    // Video keywords are tested first, so a URL that contains both a video and a
                    // series keyword counts as video. Matching is case-sensitive because
                    // ignoreCase is false, and the type is written onto the input item itself.
                    it.type = if (it.streamURL.contains(StreamUrlType.VIDEO.urlKeyword, false) || it.streamURL.contains(
                            StreamUrlType.VIDEOLANDMOVIE.urlKeyword, false
                        )
                    ) {
                        "video"
                    } else if (it.streamURL.contains(StreamUrlType.SERIES.urlKeyword, false) || it.streamURL.contains(
                            StreamUrlType.XTREMASERIES.urlKeyword, false
                        )
                    ) {
                        "series"
                    } else {
                        "live"
                    }
                    val type = it.type
                    if (!typeToGroupTitleMap.containsKey(type)) {
                        typeToGroupTitleMap[type] = HashMap()
                    }
                    // This is never null here, because the lines above insert a map when it is
                    // absent; the check only satisfies the nullable get.
                    val typeGroups = typeToGroupTitleMap[type]
                    if (typeGroups != null) {
                        // The suffix keeps groups of different types apart: a group titled News
                        // becomes News_v for video and News_s for series, and stays News for live.
                        val sufix = if (type == "video") {
                            "_v"
                        } else if (type == "series") {
                            "_s"
                        } else {
                            ""
                        }
                        var groupTitle: String = it.groupTitle
                        // All items with an empty group title land in one bucket per type, for
                        // example Undefined_s for series.
                        if (groupTitle.length == 0) {
                            groupTitle = "Undefined"
                        }
                        val key = "$groupTitle$sufix"
                        if (!typeGroups.containsKey(key)) {
                            typeGroups[key] = mutableListOf()
                        }
                        typeGroups[key]?.add(it)
                    }
                }

                // Group order in each list follows HashMap iteration, so it need not match the
                // order in which items appeared in data.
                for (currentType in typeToGroupTitleMap.keys) {
                    val groupedData: MutableList<GroupM3UItem> = mutableListOf()
                    typeToGroupTitleMap[currentType]?.let { map ->
                        for ((key, value) in map) {
                            // Each GroupM3UItem gets the suffixed key, the bucket's item list and
                            // that list's size at this moment.
                            groupedData.add(
                                GroupM3UItem(
                                    key,
                                    value,
                                    value.size
                                )
                            )
                        }
                    }
                    finalResult[currentType] = groupedData
                }

                // tmpItems gets the same list whose items now carry their type. putAll replaces
                // existing entries for video, series or live but keeps any other keys already in
                // groupedItemsByType.
                m3uParser.tmpItems = data
                m3uParser.groupedItemsByType.putAll(finalResult)
                // onLoaded is posted to the main thread because this Runnable may run on any
                // thread; a null callback turns the post into a no-op.
                val callback = secondary as M3uParser.ParseCallback?
                MainHandler.post { callback?.onLoaded() }
            }
        }
    }
}
