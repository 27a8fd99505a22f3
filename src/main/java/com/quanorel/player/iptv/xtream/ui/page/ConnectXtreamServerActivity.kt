/*
 * Shows a connection progress screen for an Xtream server login and starts the parse that fetches
 * the playlist. Launcher.start packs the playlist name, server url, user name and password into
 * intent extras, onCreate reads them back, and startConnect checks them and the network before
 * posting a ParseTask to the view model's parser handler. Results return through the view model's
 * status, connectEvents, urlEvents and errorEvents live data, each handled by an observer object
 * registered in onCreate. A back press stops the parser chain and, for source page type 13,
 * deletes rows already stored for the parser's playlist.
 */
package com.quanorel.player.iptv.xtream.ui.page

import app.activity.ActivityTracker
import app.ads.AdDestination
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base.AdAwareActivity
import app.ui.callback2.HomeTransferClickListener
import app.ui.callback2.MultiActionCallback
import app.ui.callback2.SettingFocusListener
import app.ui.listener.ClickListener
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.ActivityProgressBinding
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import app.iptv.FeatureGate
import app.network.SubscriptionManager
import network.NetworkUtil
import parser.ParseTask
import app.player.ui.ReceiveActionHandler
import search.KeywordResultCallback
import app.task.TaskRunnable
import app.timezone.MainHandler
import app.transfer.send.UiEventHandler
import viewmodel.ConnectCallback
import viewmodel.XtreamConnectViewModel

class ConnectXtreamServerActivity : AdAwareActivity<ActivityProgressBinding>() {
    companion object {
        @JvmField
        var pendingItem: UrlListItem? = null
        @JvmStatic
        fun postDelayedUpdate(activity: ConnectXtreamServerActivity) {
            MainHandler.handler.postDelayed(TaskRunnable(12,activity, ""), 300L)
        }
    }
    val viewModel: XtreamConnectViewModel by lazy {
        ViewModelProvider(this)[XtreamConnectViewModel::class.java]
    }
    var playlistName: String = ""
    var userName: String = ""
    var serverUrl: String = ""
    var password: String = ""
    /**
     * 13 is both the default when the extra is absent and the value the back handler treats as
     * isAdd, which also gates the interstitial ad.
     */
    private var sourcePageType: Int = 13
    override fun onForeground() {
        if (ActivityTracker.getCurrentActivity() == this) {
            val str: String = getLocalClassName()
            Analytics.logPageShow(str)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback handles only the first back press: it disables itself and re-dispatches, so
        // the dispatcher falls through to the default handling instead of calling this callback
        // again.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isAdd = sourcePageType == 13
                // 1004: connection cancelled by the user
                viewModel.status.value = 1004
                val parser = viewModel.parser
                // Clearing continueChain tells the running parse chain to stop; startConnect sets
                // it back to true before posting a new ParseTask.
                parser.continueChain = false
                if (isAdd) {
                    // Remove whatever the interrupted parse already stored for the new playlist
                    val createdItem = parser.urlListItem
                    if (createdItem != null) {
                        XtreamStreamHomeDB.deleteByUser(createdItem.url, createdItem.userName)
                        XtreamSeriesHomeDB.deleteByUser(createdItem.url, createdItem.userName)
                        XtreamCategoryItemDB.deleteByUser(createdItem.url, createdItem.userName)
                    }
                }
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.ivBack.setOnClickListener(HomeTransferClickListener(this, 1))
        binding.inParserProgress.tvRetry.setOnClickListener(ClickListener(this, 4))
        binding.ivBack.setOnFocusChangeListener(SettingFocusListener(1))
        playlistName = getIntent().getStringExtra("playlist_name") ?: ""
        userName = getIntent().getStringExtra("user_name") ?: ""
        serverUrl = getIntent().getStringExtra("server_url") ?: ""
        password = getIntent().getStringExtra("password") ?: ""
        sourcePageType = getIntent().getIntExtra("xtream_source_page_type", 13)
        // The interstitial is shown only for page type 13 when the feature gate is off and nothing
        // is purchased, and it is skipped when no ad is available (null).
        if (!FeatureGate.isEnabled() && !SubscriptionManager.isPurchased() && sourcePageType == 13) {
            val ioad = AdDestination.analyzeInterstitial
            if (ioad != null) {
                AdDestination.showInterstitial(this, ioad)
            }
        }
        // The observers are registered before startConnect, whose status writes of 1001 or 1002
        // can happen right away.
        viewModel.connectEvents.observe(this, ReceiveActionHandler(
                this,
                7
            )::invoke
        )
        viewModel.status.observe(this, UiEventHandler(this, 8)::invoke)
        viewModel.urlEvents.observe(this, MultiActionCallback(this, 2)::invoke)
        viewModel.errorEvents.observe(this, KeywordResultCallback(this, 7))
        startConnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the progress animation started by startConnect.
        binding.lvProgress.animator?.cancel()
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context?, item: UrlListItem?, sourcePageType: Int) {
            val intent = Intent(context, ConnectXtreamServerActivity::class.java)
            if (item != null) {
                ConnectXtreamServerActivity.pendingItem = item
                intent.putExtra("playlist_name", item.urlName)
                intent.putExtra("server_url", item.url)
                intent.putExtra("user_name", item.userName)
                intent.putExtra("password", item.passWord)
            }
            intent.putExtra("xtream_source_page_type", sourcePageType)
            context?.startActivity(intent)
        }
    }

    /**
     * Resets the screen to the loading state before every attempt. Server url, user name and
     * password must all be non-empty, while playlistName may be empty: for example an empty
     * password gives status 1002 without checking the network.
     */
    fun startConnect() {
        binding.inParserProgress.clParserErrorState.setVisibility(View.GONE)
        binding.groupLoadingState.setVisibility(View.VISIBLE)
        binding.lvProgress.startAnimation()
        val viewModel = viewModel
        if (serverUrl.isNotEmpty() && userName.isNotEmpty() && password.isNotEmpty()) {
            IPTVApp.instance
            if (!NetworkUtil.isConnected()) {
                // 1001: no network available
                viewModel.status.value = 1001
                return
            }
            val parser = viewModel.parser
            parser.continueChain = true
            parser.handler.post(
                ParseTask(
                    serverUrl,
                    userName,
                    password,
                    playlistName,
                    ConnectCallback(viewModel),
                    parser
                )
            )
            return
        }
        // 1002: server url, user name or password missing
        viewModel.status.value = 1002
    }

}
