/*
 * Runs stubs/xtream/server.py as a python3 child process on a free loopback port and holds the
 * import step the Xtream page tests share. start must be called before url, login or importAccount
 * are used, and stop ends the process; the test classes do both from their class hooks.
 * importAccount goes online, runs ParseTask on an XtreamConnectViewModel's parser with
 * continueChain set, waits until urlEvents turns true, and then stores and returns the parser's
 * playlist row.
 */
package com.quanorel.player.iptv

import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.urllist.UrlListDB
import parser.ParseTask
import viewmodel.ConnectCallback
import viewmodel.XtreamConnectViewModel
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit

/** The stand-in Xtream server stubs/xtream/server.py (user demo/demo123) on a free port, and the steps the Xtream page tests share. */
object XtreamStandIn {
    private lateinit var server: Process
    var port = 0
    /**
     * Built on each read from port, which stays 0 until start has run.
     */
    val url get() = "http://127.0.0.1:$port"

    fun start() {
        // Walks up from the working directory until a folder holds the server script, so the test
        // works whichever directory it is run from.
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/xtream/server.py").exists()) dir = dir.parentFile
        port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        // stderr is merged into stdout and both are discarded, so the server's output never fills
        // a pipe.
        server = ProcessBuilder("python3", File(dir, "stubs/xtream/server.py").path, port.toString())
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        // The port is probed every 50 ms for at most 10 s. check throws IllegalStateException with
        // the message once that time has passed.
        val until = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(System.currentTimeMillis() < until) { "stand-in server did not start" }
            Thread.sleep(50)
        }
    }

    fun stop() {
        server.destroy()
        // Waits up to 5 s for the process to exit after destroy.
        server.waitFor(5, TimeUnit.SECONDS)
    }

    /**
     * The device online, then the account demo/demo123 imported as the connect page imports it (ParseTask with
     * continueChain into Room) and its playlist row stored as the page stores it (UrlListDB.add).
     */
    fun importAccount(): UrlListItem {
        goOnline()
        val viewModel = XtreamConnectViewModel()
        // continueChain is set before the task is posted, so the import goes on into Room, which
        // the page tests then read.
        viewModel.parser.continueChain = true
        viewModel.parser.handler.post(ParseTask(url, "demo", "demo123", "My Xtream", ConnectCallback(viewModel), viewModel.parser))
        // urlEvents turning true is the signal that the chain has completed, and urlListItem is
        // read only after it.
        idleUntil { viewModel.urlEvents.value == true }
        val item = viewModel.parser.urlListItem!!
        UrlListDB.add(item)
        return item
    }
}
