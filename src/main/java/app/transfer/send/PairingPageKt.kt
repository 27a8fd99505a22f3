/*
 * Shows the pairing screen and, in the background, turns the scanned link into a WebSocket
 * connection. A LaunchedEffect waits two seconds, reads ip and port from the link's query, checks
 * them, and opens the socket through the shared ConfigReader client and listener. A bad link is
 * reported either through the view model's error state or as an ERROR message sent to an
 * ActionDispatcher. The visible part does not change: two pairing images with loading dots between
 * them, then a centred title and hint.
 */
package app.transfer.send

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.dimens.textSizeResource
import app.toast.LoadingDotsRow
import app.transfer.bean.ConfigReader
import app.transfer.viewmodel.TransferSendViewModel
import com.quanorel.player.iptv.R
import kotlinx.coroutines.delay
import okhttp3.Request
import protocol.MessageType

@Composable
fun PairingPage(transferSendViewModel: TransferSendViewModel) {
    val linkValue = transferSendViewModel.scannedLink
    // A new scannedLink cancels the running block and starts it again, so a link replaced within
    // the two-second delay never connects.
    LaunchedEffect(transferSendViewModel, linkValue) {
        transferSendViewModel.lastAttemptTime = System.currentTimeMillis()
        delay(2000L)
        // The link is read again after the delay rather than taken from linkValue. An opaque URI
        // such as "mailto:x" has no readable query, so it is rejected here.
        val uriInstance = Uri.parse(transferSendViewModel.scannedLink)
        if (!uriInstance.isHierarchical) {
            transferSendViewModel.connectionState = 4
            transferSendViewModel.showError(6)
            return@LaunchedEffect
        }
        // getQueryParameter returns null for a missing key, and toString turns that into the text
        // "null". The empty check below therefore only catches values that are present but empty,
        // such as "ip=". A missing ip is caught by the "null" check further down, and a missing
        // port by toIntOrNull.
        val ipAddress = uriInstance.getQueryParameter("ip").toString()
        val portString = uriInstance.getQueryParameter("port").toString()
        if (ipAddress.isEmpty() || portString.isEmpty()) {
            transferSendViewModel.connectionState = 4
            transferSendViewModel.showError(6)
            return@LaunchedEffect
        }
        val callback = ActionDispatcher(transferSendViewModel, 0)
        val ip = ipAddress.trim()
        val port = portString.trim()
        // Because the value is trimmed first, an ip made only of spaces, such as "ip=%20", arrives
        // here empty and is rejected.
        if (ip.isEmpty() || ip.equals("null", ignoreCase = true)) {
            callback.invoke(ConfigReader.createMessage(MessageType.ERROR, "INVALID_LINK"))
            return@LaunchedEffect
        }
        val portInt = port.toIntOrNull()
        // Port values such as "0", "65536" or "80a" are rejected, while "8080" passes.
        if (portInt == null || portInt !in 1..65535) {
            callback.invoke(ConfigReader.createMessage(MessageType.ERROR, "INVALID_LINK"))
            return@LaunchedEffect
        }

        // IPv6 literals need brackets in the URL host
        val safeIp = if (ip.contains(':')) {
            if (ip.startsWith("[") && ip.endsWith("]")) ip else "[" + ip + "]"
        } else {
            ip
        }

        // Set before the request is built, so the catch block below can report through it.
        ConfigReader.callback = callback
        val urlStr = "ws://" + safeIp + ":" + portInt + "/connect"

        try {
            val reqBuilderObj = Request.Builder()
            reqBuilderObj.url(urlStr)
            reqBuilderObj.header("Authorization", "Bearer " + "PRE_SHARED_TOKEN")
            val realRequestObj = reqBuilderObj.build()
            // Any earlier socket is closed with the normal-closure code 1000 before the shared
            // field is overwritten with the new socket.
            ConfigReader.socket?.close(1000, "Reconnecting")
            ConfigReader.socket = ConfigReader.client.value.newWebSocket(realRequestObj, ConfigReader.listener)
        } catch (e: IllegalArgumentException) {
            // OkHttp's url() throws IllegalArgumentException for a string it cannot parse as a
            // URL, and that case is reported as INVALID_LINK.
            Log.e("ConnectManager", "establishConnection: invalid_url '" + e.message + "'", null)
            ConfigReader.callback?.invoke(ConfigReader.createMessage(MessageType.ERROR, "INVALID_LINK"))
        }
    }

    val modifierCompanion = Modifier

    // Root column: full size, dark background
    Column(
        modifier = Modifier.fillMaxSize().background(Color(4279572000L), RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon row with the loading dots between both images
        Row(
            modifier = modifierCompanion.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.stroke_xs), Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The loading dots sit between the two images, which are spaced by stroke_xs and
            // centred in the row.
            Image(painterResource(R.drawable.ic_pairing_source), null)
            LoadingDotsRow()
            Image(painterResource(R.drawable.ic_pairing_target), null)
        }

        Spacer(modifierCompanion.height(dimensionResource(R.dimen.pairing_icons_bottom_space)))

        // Text column with title and hint
        Column(modifier = modifierCompanion.fillMaxWidth()) {
            // The title and the hint fill the width, so TextAlign.Center centres each line of
            // text.
            Text(
                text = stringResource(R.string.pairing_title),
                modifier = modifierCompanion.fillMaxWidth(),
                color = Color(4293965083L),
                fontSize = textSizeResource(R.dimen.font_title_lg),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(modifierCompanion.height(dimensionResource(R.dimen.pairing_text_space)))
            Text(
                text = stringResource(R.string.pairing_tip),
                modifier = modifierCompanion.fillMaxWidth(),
                color = Color(2164260863L),
                fontSize = textSizeResource(R.dimen.font_title_md),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}
