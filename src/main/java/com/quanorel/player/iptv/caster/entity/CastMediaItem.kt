package com.quanorel.player.iptv.caster.entity

import remote.common.media.web.WebsiteMediaItem

/**
 * Mirrors the superclass constructor but adds its own properties, so the overridden ones below
 * start at null, 0 or false rather than the constructor arguments.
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
    override var title: String? = null
    /**
     * An Int, unrelated to the String mimeType handed to the superclass.
     */
    var mimeType: Int = 0
    override var dateAdded: String? = null
    override var duration: Long = 0
    override var extName: String? = null
    override var isPrivacy = false
    override var cover = false
    var isSelected = false
}
