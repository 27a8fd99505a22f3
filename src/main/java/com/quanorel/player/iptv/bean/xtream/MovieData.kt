/*
 * Holds one movie entry; every field is nullable, and only stream_id is an Int.
 */
package com.quanorel.player.iptv.bean.xtream

data class MovieData(
    var added: String?,
    var category_id: String?,
    var container_extension: String?,
    var custom_sid: String?,
    var direct_source: String?,
    var name: String?,
    var stream_id: Int?
)
