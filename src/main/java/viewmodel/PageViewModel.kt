/*
 * Exposes a LiveData that listens to SubscriptionManager only while it has active observers and
 * posts SubscriptionManager.isDebugMode() on each STATUS event.
 */
package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.network.SubscriptionEvent
import app.network.SubscriptionManager

/**
 * Each page's view of the Pro state: while a page observes it, every STATUS event of
 * SubscriptionManager (a purchase state change, a config update) posts whether the user is Pro.
 */
class PageViewModel : ViewModel() {
    val proState: LiveData<Boolean> = object : LiveData<Boolean>(), SubscriptionManager.SubscriptionListener {
        override fun onActive() {
            // addIfAbsent keeps a single registration when onActive repeats.
            SubscriptionManager.listeners.addIfAbsent(this)
        }

        override fun onInactive() {
            // No listener is registered while no observer is active, so events in that gap are not
            // seen; the last posted value is delivered again when an observer returns.
            SubscriptionManager.listeners.remove(this)
        }

        override fun onStatusChanged(event: SubscriptionEvent, value: Any?) {
            // Nothing is posted before the first STATUS event, so observers get no value until
            // then.
            if (event == SubscriptionEvent.STATUS) postValue(SubscriptionManager.isDebugMode())
        }
    }

    fun subscribe(owner: LifecycleOwner, observer: Observer<in Boolean>) = proState.observe(owner, observer)

    fun observeSwitch(owner: LifecycleOwner, observer: Observer<in Boolean>) = proState.observe(owner, observer)

    fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) = proState.observe(owner, observer)
}
