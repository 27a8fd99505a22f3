/*
 * An animated loading indicator. At construction it creates an ImageView, has Glide decode the
 * loading drawable as a GIF into it, and adds that view as the layout's only child.
 */
package com.quanorel.player.iptv.xtream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanorel.player.iptv.R
import com.bumptech.glide.Glide

class XtrreamPlayLoadingView : FrameLayout {
    constructor(
        context: Context?,
        attributeSet: AttributeSet?
    ) : super(context!!, attributeSet, 0)

    init {
        val imageView = ImageView(context)
        // Glide ties the load to the lifecycle of the given context.
        Glide.with(context)
            .asGif()
            .load(R.drawable.loading_gif)
            .listener(null)
            .into(imageView)
        addView(imageView)
    }
}
