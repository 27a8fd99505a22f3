package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanorel.player.iptv.bean.UrlListItem

/**
 * The state HomeActivity shares with its fragments: the playlist shown (urlItem, and urlItemData
 * each time it changes), back presses the page takes for itself, and the Xtream tabs' flags.
 */
class HomeViewModel : ViewModel() {
    var urlItem: UrlListItem? = null
    val urlItemData = MutableLiveData<UrlListItem>()
    var interceptBack = false
    val backPressEvent = MutableLiveData<Int>()
    var isGroupExpanded = false
    val tabSwitchState = MutableLiveData<Boolean>()
}
