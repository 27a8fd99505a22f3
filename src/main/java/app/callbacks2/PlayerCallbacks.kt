/*
 * Adapts one owner object to several callback interfaces, and each method casts owner to the type
 * it needs, so an owner of another type throws ClassCastException.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import androidx.camera.core.impl.DeferrableSurface
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.view.StyledPlayerView
import common.DeviceMode

class PlayerCallbacks(@JvmField val owner: Any) : G1.b_2.c_2, O0.i_2, J.a_2, g9.e_2, StyledPlayerView.VisibilityListener, s9.a_2.a_3 {
	/**
	 * This works on TV only. Visibility 0 is View.VISIBLE, so when the controls appear the player
	 * view stops taking clicks and focus. Focus then goes to preferredFocusView if it is set, else
	 * to the pause button if it is visible, else to the play button if it is visible. When the
	 * controls hide, the player view takes clicks and focus again.
	 */
	override fun onVisibilityChanged(visibility: Int) {
		val visible = visibility != 0
		val activity = owner as PlayerActivity
		if (DeviceMode.isTv()) {
			activity.playerView.isClickable = visible
			activity.playerView.isFocusable = visible
			activity.playerView.isFocusableInTouchMode = visible
			if (!visible) {
				if (activity.exoPauseView.visibility == View.VISIBLE) {
					val focusView = activity.preferredFocusView
					if (focusView != null) {
						focusView.requestFocus()
						return
					}
					activity.exoPauseView.requestFocus()
					return
				}
				if (activity.exoPlayView.visibility == View.VISIBLE) {
					val focusView = activity.preferredFocusView
					if (focusView != null) {
						focusView.requestFocus()
						return
					}
					activity.exoPlayView.requestFocus()
					return
				}
			}
		}
	}
	
	override fun apply(o: Any?) : ja.d_2 {
		return ((owner as ja.d_2).get() as F.i_2).a()
	}
	
	// Encodes a session event and returns its UTF-8 bytes.
	fun encodeEvent(o: Any?) : Any {
		val event = o as eb.G_2
		val encoded = eb.H_2.b.a(event)
		Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
		return encoded.toByteArray()
	}
	
	override fun attachCompleter(completer: G1.b_2.a_2) : Any {
		val surface = owner as DeferrableSurface
		// The surface's lock a guards field f, so the completer is stored while holding it.
		synchronized(surface.a) {
			surface.f = completer
		}
		return "DeferrableSurface-close($surface)"
	}
	
	override fun e(value: Double) : Double {
		return O0.e_2.b(owner as O0.q_2, value)
	}
	
	override fun execute() : Any? {
		return (owner as r9.d_2).B()
	}
}
