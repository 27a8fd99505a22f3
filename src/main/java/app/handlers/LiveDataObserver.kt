/*
 * A LiveData observer whose action number picks one of three reactions. Action 0 ignores the
 * emitted value and re-reads the cast device state from the PlayerFragment's view model. Action 1
 * also ignores it, reads the static HomeActivity.currentUrlItem, and either shows that item
 * directly or attaches an Xtream content fragment and may start a one-time channel load. Any other
 * action casts the value to ConnectState to update the connect-device dialog, so only that branch
 * depends on what was emitted.
 */
package app.handlers

import analytics.Analytics
import analytics.ChannelLoader
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.view.ConnectDeviceDialog
import compose.CameraExecutor
import device.discovery.ConnectState
import app.iptv.AppStartupState
import app.iptv.M3uParser
import app.iptv.UrlListManager
import app.ui.listeners.XtreamContentFragment

class LiveDataObserver(private val target: Any, private val action: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (action) {
            0 -> {
                val playerFragment = this.target as PlayerFragment
                val videoModel = playerFragment.viewModel
                // A null view model counts as no connected device.
                val hasConnectedDevice = videoModel?.getConnectedDevice() != null
                playerFragment.hasStream = hasConnectedDevice
                playerFragment.playerView?.findViewById<ImageView>(2131361929)?.isSelected = playerFragment.hasStream

                PlayerFragment.playbackCallback?.let { detailController ->
                    val playerActivity = detailController.activity
                    // The flags flip with the connection. Connected passes (false, true, false),
                    // and disconnected passes (true, false, true).
                    playerActivity.dismissDialogs(!playerFragment.hasStream, playerFragment.hasStream, !playerFragment.hasStream)
                }

                if (playerFragment.hasStream) {
                    Analytics.logEvent("cast_connected_tv_success", null)
                    // Playback resumes, and success is logged, only when a device is connected.
                    // Disconnecting just updates the controls below.
                    playerFragment.resumePlayback()
                }
                playerFragment.setControlsSelected(playerFragment.hasStream)
                playerFragment.playerView?.setCastingState(playerFragment.hasStream)
                playerFragment.playerView?.performClick()
            }

            1 -> {
                // The item comes from the static field, not from the emitted value.
                val urlItem = HomeActivity.currentUrlItem
                val homeActivity = this.target as HomeActivity
                if (urlItem == null) {
                    // A null item is still handed to showUrlItem and then to updateItem below.
                    homeActivity.showUrlItem(urlItem)
                } else if (urlItem.isXtream()) {
                    if (homeActivity.helper == null) {
                        // The fragment is created once and reused on later emissions.
                        homeActivity.helper = XtreamContentFragment()
                    }
                    val viewModel = homeActivity.viewModel
                    viewModel.itemLiveData.value = urlItem
                    viewModel.selectedItem = urlItem
                    val xtreamContentFragment = homeActivity.helper
                    // If the fragment is already added, it receives the new item through
                    // itemLiveData, which is set just above, so only the analytics source changes.
                    if (xtreamContentFragment != null && xtreamContentFragment.isAdded) {
                        Analytics.setSource(Analytics.AnalyticsSource.XTREAM)
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelable("url_item", urlItem)
                        homeActivity.helper?.arguments = bundle
                        homeActivity.helper?.let { fragment ->
                            val fragmentManager = homeActivity.supportFragmentManager
                            // The add is skipped after the state is saved, because a commit then
                            // would throw IllegalStateException. In that case the analytics source
                            // is not set either, since the elvis only covers a null fragment.
                            if (!fragmentManager.isStateSaved) {
                                val backStackRecord = fragmentManager.beginTransaction()
                                backStackRecord.add(2131362370, fragment)
                                backStackRecord.commit()
                                Analytics.setSource(Analytics.AnalyticsSource.XTREAM)
                            }
                        } ?: Analytics.setSource(Analytics.AnalyticsSource.XTREAM)
                    }

                    // An empty Xtream playlist is loaded once in the background
                    if (urlItem.channerCount == 0 && !homeActivity.isReady) {
                        val isNewUserFlag = AppStartupState.isNewUserFlag()
                        val m3UParser = M3uParser(urlItem.url)
                        m3UParser.loadAllChannels(ChannelLoader(m3UParser, urlItem, isNewUserFlag, false, null, "operate"))
                        // isReady is set right after the load starts, so later emissions for a
                        // zero-channel item do not start it again.
                        homeActivity.isReady = true
                        XtreamStreamHomeDB.getCount(urlItem.url, urlItem.userName, "live", CameraExecutor(1, urlItem, homeActivity))
                    }
                } else {
                    homeActivity.showUrlItem(urlItem)
                }
                // Every branch, including the null case, reports the item to UrlListManager.
                UrlListManager.updateItem(urlItem)
            }

            else -> {
                // This cast throws if the LiveData emits anything other than a ConnectState.
                val connectState = value as ConnectState
                val connectDeviceDialog = this.target as ConnectDeviceDialog
                if (connectState == ConnectState.CONNECTED) {
                    connectDeviceDialog.dismiss()
                }
                // The device list is refreshed on every state. The dialog closes only on
                // CONNECTED.
                connectDeviceDialog.updateDeviceList(connectDeviceDialog.getDeviceList(), false)
            }
        }
    }
}
