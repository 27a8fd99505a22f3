/*
 * Ties a view's selected state to its focus, so selector drawables follow focus.
 */
package eventlog

import android.view.View

/**
 * Marks the view selected exactly while it has focus.
 */
class FocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        v.isSelected = hasFocus
    }
}
