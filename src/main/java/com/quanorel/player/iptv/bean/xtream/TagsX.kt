/*
 * Carries the same fields as Tags except language, all nullable, mutable strings that are stored
 * as text and never parsed.
 */
package com.quanorel.player.iptv.bean.xtream

data class TagsX(
    var BPS: String?,
    var DURATION: String?,
    var ENCODER: String?,
    var NUMBER_OF_BYTES: String?,
    var NUMBER_OF_FRAMES: String?,
    var _STATISTICS_TAGS: String?,
    var _STATISTICS_WRITING_APP: String?,
    var _STATISTICS_WRITING_DATE_UTC: String?
)
