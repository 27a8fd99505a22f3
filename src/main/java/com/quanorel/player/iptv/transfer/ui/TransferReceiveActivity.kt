/*
 * Shows the receive screen and binds to WsGatewayService, registering itself as a GatewayListener
 * to learn the server port and get inbound messages. An integer status in the view model drives
 * the flow: 0 is waiting, 1 is receiving, 2 is an error dialog and 3 is done. Incoming playlist
 * requests are imported one at a time off the main thread, and counts are collected for the result
 * screen. The service is bound from composition and again in onRestart, and unbound in onStop.
 */
package com.quanorel.player.iptv.transfer.ui

import analytics.Analytics
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import importer.PlaylistImporter
import network.NetworkUtil
import app.transfer.bean.MessageEnvelope
import protocol.MessageType
import app.transfer.bean.PlaylistMessageEnvelope
import app.player.ui.TransferReceiveGuide
import tasks.TaskRunner
import viewmodel.TransferReceiveViewModel

class TransferReceiveActivity : ThemedActivity(), WsGatewayService.GatewayListener {
    val viewModel: TransferReceiveViewModel by lazy {
        ViewModelProvider(this)[TransferReceiveViewModel::class.java]
    }

    var bound = false
    var boundService: WsGatewayService? = null

    /**
     * Shared by every bind call, so rebinding after onRestart reuses the same callbacks.
     */
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val ws = (service as WsGatewayService.LocalBinder).getService()
            boundService = ws
            val listeners = ws.listeners
            // The contains check stops a rebind from registering this activity twice. The current
            // port is pushed at once because the server may have started before this listener was
            // added.
            if (!listeners.contains(this@TransferReceiveActivity)) {
                listeners.add(this@TransferReceiveActivity)
                val p = ws.boundPort
                if (p > 0) onServerReady(p)
            }
            bound = true
            boundService?.let {
                val p = it.boundPort
                if (p > 0) viewModel.port.postValue(p)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bound = false
            boundService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent?.getStringExtra("source")
        Analytics.logEvent("p2t_tv_main_page", bundleOf("position" to source))

        viewModel.port.observe(this) { }

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )

        setContent {
            // The Unit key makes this bind run once per composition. Later binds after onStop come
            // from onRestart.
            LaunchedEffect(Unit) {
                bindService(
                    Intent(this@TransferReceiveActivity, WsGatewayService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            val status = viewModel.status.intValue
            // Every status change runs ReceiveStatusChangedAction (4 opens the playlist list, -1 finishes).
            LaunchedEffect(status) {
                ReceiveStatusChangedAction(this@TransferReceiveActivity).run()
            }

            val isImporting = viewModel.isImporting.value
            val isImportDone = viewModel.isImportDone.value
            // Clears the importing flag once import is marked done, even if it was set elsewhere.
            LaunchedEffect(isImporting, isImportDone) {
                if (isImportDone) viewModel.isImporting.value = false
            }

            TransferReceiveGuide(viewModel) { handleBack() }
        }
    }

    /**
     * Back moves the status state machine: waiting ends the screen, back is ignored while
     * receiving, and the done screen moves to 4.
     */
    fun handleBack() {
        when (viewModel.status.intValue) {
            0 -> viewModel.setStatus(-1)

            1 -> {}

            // Dialogs other than 2 and 3 just finish. For 2 and 3, the screen returns to waiting
            // when the network is available; otherwise it switches to dialog 1 and stays on status
            // 2.
            2 -> {
                Analytics.logEvent("p2t_function_click_back_tv", null)
                val dialog = viewModel.dialog.intValue
                if (dialog != 2 && dialog != 3) {
                    viewModel.setStatus(-1)
                    return
                }
                if (NetworkUtil.isNetworkAvailable()) {
                    if (viewModel.status.intValue != 0) {
                        viewModel.setStatus(0)
                    }
                } else {
                    viewModel.dialog.intValue = 1
                    if (viewModel.status.intValue != 2) {
                        viewModel.setStatus(2)
                    }
                }
            }

            3 -> viewModel.setStatus(4)

            else -> viewModel.setStatus(-1)
        }
    }

    override fun onServerReady(port: Int) {
        viewModel.port.postValue(port)
    }

    /**
     * Only a waiting screen moves to receiving; text in any other status is ignored.
     */
    override fun onTextReceived(text: String) {
        if (viewModel.status.intValue == 0) {
            viewModel.setStatus(1)
        }
    }

    /**
     * Requests are taken only while receiving and not already importing, so a second request
     * during an import is dropped.
     */
    override fun onInboundMessage(env: MessageEnvelope) {
        val type = env.msgType
        if (type == MessageType.REQUEST &&
            viewModel.status.intValue == 1 &&
            !viewModel.isImporting.value
        ) {
            // A request with no playlists shows dialog 3 instead of starting an import.
            val items = env.playlistMessageEnvelope ?: emptyList()
            if (items.isEmpty()) {
                viewModel.dialog.intValue = 3
                viewModel.setStatus(2)
                return
            }
            var succeeded = 0
            var failed = 0
            // repeatedCount is reset here and raised by the importer callback, so addedCount
            // counts only new playlists.
            viewModel.totalCount = items.size
            viewModel.repeatedCount = 0
            viewModel.isImporting.value = true
            importNext(
                items.iterator(),
                {
                    viewModel.receivedCount = succeeded
                    viewModel.failedCount = failed
                    viewModel.addedCount = succeeded - viewModel.repeatedCount
                    viewModel.isImporting.value = false
                    // For example, with 3 items where 2 succeed (one repeated) and 1 fails,
                    // received is 2, failed is 1, added is 1 and the status becomes 3. Only when
                    // nothing succeeds and something fails does dialog 2 show.
                    if (succeeded == 0 && failed > 0) {
                        viewModel.dialog.intValue = 2
                        viewModel.setStatus(2)
                    } else {
                        viewModel.setStatus(3)
                    }
                },
                { success ->
                    if (success) succeeded++ else failed++
                }
            )
        }
    }

    // Imports the playlists one after another, reporting each result before moving on
    fun importNext(
        iterator: Iterator<PlaylistMessageEnvelope>,
        onAllDone: () -> Unit,
        onItemResult: (Boolean) -> Unit
    ) {
        // An empty iterator completes at once; this is also how the recursion ends after the last
        // item.
        if (!iterator.hasNext()) {
            onAllDone()
            return
        }
        val item = iterator.next()
        // The next item starts only from this callback, so imports run strictly one after another
        // in iterator order.
        val onItemDone: (Boolean) -> Unit = { success ->
            onItemResult(success)
            importNext(iterator, onAllDone, onItemResult)
        }
        // Each import runs through TaskRunner, and its boolean result is passed to onItemResult
        // before the next item starts.
        TaskRunner.execute { onItemDone(PlaylistImporter.importPlaylist(item) { viewModel.repeatedCount++ }) }
    }

    fun unbindAndRelease() {
        // The bound flag prevents a second unbindService call when onStop runs again without a
        // rebind.
        if (bound) {
            unbindService(connection)
            bound = false
            boundService?.listeners?.remove(this@TransferReceiveActivity)
            boundService = null
        }
    }

    /**
     * Rebinds because onStop released the binding.
     */
    override fun onRestart() {
        super.onRestart()
        bindService(
            Intent(this@TransferReceiveActivity, WsGatewayService::class.java),
            connection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        super.onStop()
        unbindAndRelease()
    }
}
