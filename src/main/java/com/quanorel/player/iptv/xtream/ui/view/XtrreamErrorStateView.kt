/*
 * An error panel inflated into this layout, showing a message and a retry control. Tapping retry
 * calls onRetryListener, and nothing happens if no listener is set.
 */
package com.quanorel.player.iptv.xtream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanorel.player.iptv.databinding.LayoutXtreamErrorStateBinding

class XtrreamErrorStateView : FrameLayout {
    private var binding: LayoutXtreamErrorStateBinding =
        LayoutXtreamErrorStateBinding.inflate(LayoutInflater.from(context), this, true)
    var onRetryListener: OnRetryClickListener? = null

    /**
     * The only constructor is the two-argument XML one, and a null context throws here.
     */
    constructor(
        context: Context?,
        attributeSet: AttributeSet?
    ) : super(context!!, attributeSet, 0)

    init {
        binding.tvRetry.setOnClickListener { v: View? ->
            onRetryListener?.onRetry()
        }
    }

    fun setOnClickRetryListener(onRetryListener: OnRetryClickListener) {
        this.onRetryListener = onRetryListener
    }

    interface OnRetryClickListener {
        fun onRetry()
    }

    fun setText(text: String?) {
        // A null or empty text keeps whatever message is already shown.
        if (text.isNullOrEmpty()) {
            return
        }
        binding.ivMessage.text = text
    }
}
