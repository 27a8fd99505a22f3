package com.quanorel.player.iptv.caster.entity

import remote.common.media.web.WebsiteMediaItem

/**
 * Hands its values to the superclass constructor (the URL, path, in the superclass's URL place)
 * and adds the cast-only fields.
 */
class CastMediaItem(
    id: Long,
    title: String?,
    mimeType: String,
    duration: Int,
    dateAdded: String,
    album: Long,
    size: Int,
    isSecret: Int,
    artist: String?,
    extName: String?,
    artistId: String?,
    path: String?,
    isPrivacy: Boolean,
    cover: Boolean,
    bitmap: Map<*, *>?,
) : WebsiteMediaItem(
    id,
    title ?: "",
    mimeType,
    duration,
    path ?: "",
    album,
    size,
    isSecret,
    artist ?: "",
    extName ?: "",
    artistId ?: "",
    dateAdded,
    isPrivacy,
    cover,
    bitmap.orEmpty().entries.associate { it.key.toString() to it.value.toString() }
) {
    var createdTime: Long = 0
    var duration: Long = 0
    var isLive = false
    var isM3u8 = false
    var isSelected = false
}
