/*
 * Holds a single Boolean LiveData shared by the player screen's parts.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The M3U player's requests from its panels: true in retryPlayLiveData plays the chosen channel again. */
class PlayerViewModel : ViewModel() {
    val retryPlayLiveData = MutableLiveData<Boolean>()
}
