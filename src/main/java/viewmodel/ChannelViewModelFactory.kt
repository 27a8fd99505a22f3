/*
 * Builds a ChannelViewModel from its stored arguments whatever class is asked for, with an
 * unchecked cast to T.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChannelViewModelFactory(val m3uUrl: String?, val groupTitle: String, val playSource: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelViewModel(m3uUrl, groupTitle, playSource) as T
}
