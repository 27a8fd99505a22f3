/*
 * A FrameLayout that inflates a progress bar and an icon and stays GONE until a progress update
 * arrives. Both update methods make it VISIBLE, set the progress out of 100 and pick the icon from
 * the percentage. cleanup hides it again.
 */
package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.quanorel.player.iptv.R

class ProgressBarView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs, 0) {

    lateinit var progressBar: ProgressBar
    lateinit var icon: ImageView

    init {
        // The layout is inflated with no parent, so its root's layout_ attributes are dropped and
        // addView gives it FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_progressbar_view,
            null
        )
        this.addView(view)
        progressBar = view.findViewById(R.id.progressBar)
        icon = view.findViewById(R.id.icon)
        this.visibility = GONE
    }

    fun updateProgress(percentage: Int) {
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
        progressBar.max = 100
        // Max is fixed at 100, so the percentage is used directly. ProgressBar clamps values
        // outside 0 to 100.
        progressBar.progress = percentage
        // Only exactly 0 shows icon_download. Any other value, for example 1 or -5, shows
        // icon_down.
        icon.setImageResource(
            if (percentage == 0) R.drawable.icon_download else R.drawable.icon_down
        )
    }

    fun updateProgressAndIcon(percentage: Int) {
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
        progressBar.max = 100
        progressBar.progress = percentage
        // Any value below 1, including negatives, shows icon_delete. A value of 1 or more shows
        // icon_already_save.
        icon.setImageResource(
            if (percentage < 1) R.drawable.icon_delete else R.drawable.icon_already_save
        )
    }

    /** Hides the bar again after a gesture ends. */
    fun cleanup() {
        visibility = GONE
    }

    fun setProgressBarVisibility(progressVisibility: Int) {
        visibility = VISIBLE
    }
}
