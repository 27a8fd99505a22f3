/*
 * Pairs an integer position and visibility flag with a possibly null native ad.
 */
package com.quanorel.player.iptv.bean

import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdWrapper(
    var position: Int,
    var ad: NativeAd?,
    var isVisible: Boolean
)
