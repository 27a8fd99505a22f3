/*
 * Serves the stubs/playlist directory over the JDK's built-in HttpServer, on a loopback port
 * chosen by the OS. Every request path is recorded in served. Then an existing file is sent with
 * 200 (.m3u files have the sample's port 8000 host rewritten to base), and any other path gets a
 * bodiless 404. The server starts in init, and stop shuts it down.
 */
package com.quanorel.player.iptv

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The sample playlist stubs/playlist over HTTP on a free port of 127.0.0.1: the .m3u files with the sample's
 * port 8000 pointed at [base], the other files as they are, 404 for the rest; [served] lists the paths asked for.
 */
class SamplePlaylistServer {
    /**
     * Tests may run from the module directory or the project root; the first existing directory
     * wins, and first throws NoSuchElementException if neither exists.
     */
    private val dir = listOf(File("../stubs/playlist"), File("stubs/playlist")).first { it.isDirectory }
    /**
     * Port 0 lets the OS pick a free port; a backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Read after create, so this holds the port actually bound.
     */
    val base = "http://127.0.0.1:${server.address.port}"
    /**
     * Handlers run on server threads while the test reads the list, hence the copy-on-write list.
     */
    val served = CopyOnWriteArrayList<String>()

    init {
        server.createContext("/") { exchange ->
            val file = File(dir, exchange.requestURI.path)
            // Recorded before the existence check, so paths answered with 404 appear too.
            served += exchange.requestURI.path
            if (file.isFile) {
                val body = if (file.name.endsWith(".m3u")) {
                    file.readText().replace("http://127.0.0.1:8000", base).toByteArray()
                } else file.readBytes()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else {
                // A length of -1 tells HttpServer the response has no body.
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        server.start()
    }

    /**
     * A delay of 0 stops the server at once, without waiting for open exchanges.
     */
    fun stop() = server.stop(0)
}
