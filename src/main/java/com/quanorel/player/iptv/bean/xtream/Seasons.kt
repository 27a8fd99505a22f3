/*
 * Holds one season's details as nullable fields; episode_count, id and season_number are Ints.
 */
package com.quanorel.player.iptv.bean.xtream

data class Seasons(
    var air_date: String?,
    var cover: String?,
    var cover_big: String?,
    var episode_count: Int?,
    var id: Int?,
    var name: String?,
    var overview: String?,
    var season_number: Int?
)
