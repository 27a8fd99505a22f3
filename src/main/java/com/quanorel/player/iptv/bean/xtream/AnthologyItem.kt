/*
 * Describes one episode by title, season, episode number and URL, with a selection flag that
 * starts false.
 */
package com.quanorel.player.iptv.bean.xtream

data class AnthologyItem(
    var title: String,
    var season: Int,
    var episode: Int,
    var url: String,
    var isSelected: Boolean = false
)
