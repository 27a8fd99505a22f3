/*
 * Forwards XtreamParser callbacks to the view model's LiveData through postValue, so the parser
 * may call from any thread. Completion and error post the fixed codes 1002 and 1000 to status, the
 * same field that onParseFail fills with its state.
 */
package app.viewmodel

import app.xtream.XtreamParser
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo
import viewmodel.XtreamConnectViewModel

class PlaybackListener(val viewModel: XtreamConnectViewModel) : XtreamParser.ParseCallback {

    override fun onServerInfo(serverInfo: XtreamServerInfo) {
        viewModel.connectEvents.postValue(serverInfo)
    }

    override fun onUrlListItem(isUrl: Boolean, item: UrlListItem?) {
        // Only the flag is posted; item is dropped.
        viewModel.urlEvents.postValue(isUrl)
    }

    override fun onParseProgress(progress: Int) {
        viewModel.errorEvents.postValue(progress)
    }

    override fun onParseFail(state: Int) {
        viewModel.status.postValue(state)
    }

    override fun onComplete() {
        viewModel.status.postValue(1002)
    }

    override fun onError() {
        viewModel.status.postValue(1000)
    }
}
