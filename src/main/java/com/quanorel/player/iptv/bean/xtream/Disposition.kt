/*
 * Holds one stream's disposition as twelve mutable, nullable integer flags, keeping the snake_case
 * property names.
 */
package com.quanorel.player.iptv.bean.xtream

/**
 * No property has a default, so every constructor call must pass all twelve values, null included.
 */
data class Disposition(
    var attached_pic: Int?,
    var clean_effects: Int?,
    var comment: Int?,
    var default: Int?,
    var dub: Int?,
    var forced: Int?,
    var hearing_impaired: Int?,
    var karaoke: Int?,
    var lyrics: Int?,
    var original: Int?,
    var timed_thumbnails: Int?,
    var visual_impaired: Int?
)
