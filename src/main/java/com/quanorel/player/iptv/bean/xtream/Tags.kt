/*
 * Holds nine nullable, mutable text values; as a data class, its equality, hashing and copy cover
 * every field.
 */
package com.quanorel.player.iptv.bean.xtream

data class Tags(
    var BPS: String?,
    var DURATION: String?,
    var ENCODER: String?,
    var NUMBER_OF_BYTES: String?,
    var NUMBER_OF_FRAMES: String?,
    var _STATISTICS_TAGS: String?,
    var _STATISTICS_WRITING_APP: String?,
    var _STATISTICS_WRITING_DATE_UTC: String?,
    var language: String?
)
