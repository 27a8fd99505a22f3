/*
 * Every button handler defaults to doing nothing, so an owner overrides only the buttons its
 * dialog shows.
 */
package app.callback

import android.view.View

/** What a dialog's owner does on its buttons; each dialog calls the ones it has. */
interface DetailDialogCallback {
    fun onButtonClick(view: View) {}
    fun onClick() {}
    fun onConfirm() {}
    fun onRetry() {}
    fun onCancel() {}
}
