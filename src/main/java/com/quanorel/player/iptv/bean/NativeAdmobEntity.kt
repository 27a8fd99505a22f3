/*
 * Bundles a Google native ad with its nullable title, description, button text, icon and media,
 * plus a float ratio.
 */
package com.quanorel.player.iptv.bean

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd

/**
 * As a data class, equality and copy() cover all seven properties, including the ad object.
 */
data class NativeAdmobEntity(
    var ad: NativeAd,
    var ad_title: String?,
    var ad_desc: String?,
    var ad_btn: String?,
    var ad_icon: Drawable?,
    var ad_media: MediaContent?,
    var ad_ratio: Float
)
