/*
 * Holds one LiveData through which events of any type are posted.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The welcome page's events, observed by AddUrlActivity. */
class AddUrlViewModel : ViewModel() {
    val events = MutableLiveData<Any?>()
}
