package com.quanorel.player.iptv.caster.entity

import remote.common.media.web.WebsiteMediaItem

/**
 * Mirrors the superclass constructor (the URL in the fifth place) and adds the cast-only fields.
 */
class CastMediaItem(
    id: Long,
    title: String,
    mimeType: String,
    duration: Int,
    dateAdded: String,
    album: Long,
    size: Int,
    isSecret: Int,
    artist: String,
    extName: String,
    artistId: String,
    path: String,
    isPrivacy: Boolean,
    cover: Boolean,
    bitmap: Map<String, String>,
) : WebsiteMediaItem(
    id,
    title,
    mimeType,
    duration,
    dateAdded,
    album,
    size,
    isSecret,
    artist,
    extName,
    artistId,
    path,
    isPrivacy,
    cover,
    bitmap
) {
    var createdTime: Long = 0
    var duration: Long = 0
    var isLive = false
    var isM3u8 = false
    var isSelected = false
}
