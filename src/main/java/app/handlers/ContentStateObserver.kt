/*
 * Passes each content state straight to setLoadingVisible, so the spinner follows every change.
 */
package app.handlers

import androidx.lifecycle.Observer

/** PlayerFragment's view of its view model's content state: the loading spinner shows while content loads. */
class ContentStateObserver(private val fragment: PlayerFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.setLoadingVisible(value)
    }
}
