/*
 * Bundles a series' seasons, its details and its episode lists grouped under string keys.
 */
package com.quanorel.player.iptv.bean.xtream

data class SeriesInfo(
    var seasons: List<Seasons>?,
    var info: InfoSeries?,
    var episodes: Map<String, List<Episondes>>
)
