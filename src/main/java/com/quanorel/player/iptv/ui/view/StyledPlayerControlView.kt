package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.PlayerControlView
import java.util.concurrent.CopyOnWriteArrayList

/** media3's player control view as the app's player layouts place it (live_playback_custom_player_view's exo_controller). */
class StyledPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {
    /** The auto-hide timeout while the controls are locked (PlayerControlsAnimator). */
    var lockShowTimeoutMs = showTimeoutMs

    /** Told the view's visibility when PlayerControlsAnimator changes its state. */
    val visibilityListeners = CopyOnWriteArrayList<VisibilityListener>()
}
