/*
 * Holds descriptive series details as nullable fields, so any may be absent; backdrop_path is a
 * string list and rating_5based a Double.
 */
package com.quanorel.player.iptv.bean.xtream

data class InfoSeries(
    var backdrop_path: List<String>?,
    var cast: String?,
    var category_id: String?,
    var cover: String?,
    var director: String?,
    var episode_run_time: String?,
    var genre: String?,
    var last_modified: String?,
    var name: String?,
    var plot: String?,
    var rating: String?,
    var rating_5based: Double?,
    var releaseDate: String?,
    var youtube_trailer: String?
)
