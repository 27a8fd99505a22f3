/*
 * Maps each parser callback onto one of the view model's LiveData fields; onComplete and onError
 * post fixed codes into status.
 */
package viewmodel

import app.xtream.XtreamParser
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo

/** Passes the import chain's results to the screen's view model (postValue: called off the main thread). */
class ConnectCallback(val viewModel: XtreamConnectViewModel) : XtreamParser.ParseCallback {

    override fun onServerInfo(info: XtreamServerInfo) {
        viewModel.connectEvents.postValue(info)
    }

    override fun onUrlListItem(isNew: Boolean, item: UrlListItem?) {
        // Only the new-or-existing flag is posted; the item itself is dropped.
        viewModel.urlEvents.postValue(isNew)
    }

    override fun onParseProgress(progress: Int) {
        // Progress values go into errorEvents.
        viewModel.errorEvents.postValue(progress)
    }

    override fun onParseFail(code: Int) {
        // The parser's failure code is posted unchanged.
        viewModel.status.postValue(code)
    }

    override fun onComplete() {
        viewModel.status.postValue(1002)
    }

    override fun onError() {
        viewModel.status.postValue(1000)
    }
}
