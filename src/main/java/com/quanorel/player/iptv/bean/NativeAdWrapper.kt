package com.quanorel.player.iptv.bean

import e6.b_2 as NativeAd

/**
 * All three vars feed equals and hashCode, so avoid mutating while hashed.
 */
data class NativeAdWrapper(
    var position: Int,
    var ad: NativeAd?,
    var isVisible: Boolean
)
