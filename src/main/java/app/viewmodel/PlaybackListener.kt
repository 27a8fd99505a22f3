package app.viewmodel

import app.xtream.XtreamParser
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo

class PlaybackListener(val viewModel: PlaybackViewModel) : XtreamParser.ParseCallback {

    override fun onServerInfo(serverInfo: XtreamServerInfo) {
        viewModel.serverInfo.l(serverInfo)
    }

    override fun onUrlListItem(isUrl: Boolean, item: UrlListItem) {
        viewModel.busy.l(isUrl)
    }

    override fun onParseProgress(progress: Int) {
        viewModel.progress.l(progress)
    }

    override fun onParseFail(state: Int) {
        viewModel.status.l(state)
    }

    override fun onComplete() {
        viewModel.status.l(1002)
    }

    override fun onError() {
        viewModel.status.l(1000)
    }
}
