/*
 * A frame layout that inflates the loading layout into itself and holds a rotation animation,
 * which stays null until a caller assigns one.
 */
package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import com.quanorel.player.iptv.databinding.LoadingBinding

/**
 * A null context throws here because of the non-null assertion.
 */
class IptvLoadingView(context: Context?, attrs: AttributeSet?): FrameLayout(context!!, attrs, 0) {
    val binding: LoadingBinding = LoadingBinding.inflate(LayoutInflater.from(context), this, true)
    var spinAnimation: RotateAnimation? = null

}
