/*
 * Moves focus to the add button in the last list row when a watched view loses focus. The shared
 * hasFocused flag records a prior gain of focus. The move happens only if that flag is set, and
 * the flag is cleared afterwards.
 */
package app.ui.callback2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivityUrlManagerBinding
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import kotlin.jvm.internal.Ref

class UrlManagerFocusListener(
    private val hasFocused: Ref.BooleanRef,
    private val activity: UrlManagerActivity,
) : View.OnFocusChangeListener {


    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        val unused = UrlManagerActivity.dpadKeyHeld
        if (hasFocus) {
            hasFocused.element = true
            return
        }
        if (!hasFocused.element) return
        // Hand the focus on to the add button of the last row
        val lm = (this.activity.binding as ActivityUrlManagerBinding).rcvUrlList
            .layoutManager as LinearLayoutManager
        // If the last row is not laid out, or the list is empty (position -1), the lookup returns
        // null and focus stays put.
        lm.findViewByPosition(this.activity.items.size - 1)
            ?.findViewById<ConstraintLayout>(R.id.clAdd)
            ?.requestFocus()
        // Resetting the flag means a later focus loss without a new gain does nothing.
        this.hasFocused.element = false
    }
}
