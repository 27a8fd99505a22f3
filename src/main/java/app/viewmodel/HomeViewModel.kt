/*
 * Shared state between Home and its fragments: the MutableLiveData fields are observed, while the
 * plain var fields are read and written directly.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanorel.player.iptv.bean.UrlListItem

/** The LiveData hub between HomeActivity and the fragments it hosts. */
class HomeViewModel : ViewModel() {
    /** Set once the page knows which playlist it shows. */
    val urlItemReady = MutableLiveData<Boolean>()
    val itemLiveData = MutableLiveData<UrlListItem>()
    /**
     * A plain field, so setting it notifies nobody, unlike itemLiveData.
     */
    var selectedItem: UrlListItem? = null
    val loadResult = MutableLiveData<Boolean>()
    val channelUpdate = MutableLiveData<Int>()
    var interceptBack = false
    val backPressEvent = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val channelCount = MutableLiveData<Int>()
    var isGroupExpanded = false
    val emptyStateEvent = MutableLiveData<Boolean>()
    val categoryListEvent = MutableLiveData<Boolean>()
    val channelListRefresh = MutableLiveData<Int>()
    val tabSwitchState = MutableLiveData<Boolean>()
    /**
     * Carries two nullable strings as one value, so both arrive in a single change.
     */
    val detailRefresh = MutableLiveData<Pair<String?, String?>>()
}
