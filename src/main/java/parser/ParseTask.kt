/*
 * Sends the Xtream login GET for a playlist import and hands the reply to UserInfoCallback, which
 * carries every import parameter forward.
 */
package parser

import app.http.HttpGetClient
import app.xtream.UserInfoCallback
import app.xtream.XtreamParser

/**
 * First step of an Xtream import, run on the parser's work handler: the login request (player_api.php with
 * username and password, no action). UserInfoCallback checks the reply and starts the rest of the chain.
 */
class ParseTask(
    val serverUrl: String,
    val userName: String,
    val password: String,
    val playlistName: String,
    val callback: XtreamParser.ParseCallback,
    val parser: XtreamParser
) : Runnable {
    override fun run() {
        val params = mapOf("username" to userName, "password" to password)
        try {
            HttpGetClient.sendGet(serverUrl, params, UserInfoCallback(userName, password, playlistName, serverUrl, callback, parser))
        } catch (t: Throwable) {
            callback.onError()
        }
    }
}
