/*
 * Holds an Info and a MovieData, either of which may be null.
 */
package com.quanorel.player.iptv.bean.xtream

data class VodInfo(
    var info: Info?,
    var movie_data: MovieData?
)
