package app.transfer.send

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composer
import app.R
import app.toast.LoadingDotsRowKt
import app.transfer.bean.ConfigReader
import app.transfer.viewmodel.TransferSendViewModel
import app.ui.text.TextStyleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.Request
import protocol.MessageType

fun PairingPage(transferSendViewModel: TransferSendViewModel, composer: Composer, changed: Int) {
    val pageComposer = composer.startRestartGroup(1650814622)
    if (((changed or (if (pageComposer.changedInstance(transferSendViewModel)) 4 else 2)) and 3) == 2 && pageComposer.skipping) {
        pageComposer.skipToGroupEnd()
    } else {
        val linkValue = transferSendViewModel.scannedLink
        pageComposer.startReplaceGroup(-549011728)
        val viewModelChanged = pageComposer.changedInstance(transferSendViewModel)
        var connectEffect = pageComposer.rememberedValue()
        if (viewModelChanged || connectEffect == Composer.Empty) {
            val effect: suspend CoroutineScope.() -> Unit = connect@{
                transferSendViewModel.lastAttemptTime = System.currentTimeMillis()
                delay(2000L)
                val uriInstance = Uri.parse(transferSendViewModel.scannedLink)
                if (!uriInstance.isHierarchical) {
                    transferSendViewModel.connectionState = 4
                    transferSendViewModel.showError(6)
                    return@connect
                }
                val ipAddress = uriInstance.getQueryParameter("ip").toString()
                val portString = uriInstance.getQueryParameter("port").toString()
                if (ipAddress.isEmpty() || portString.isEmpty()) {
                    transferSendViewModel.connectionState = 4
                    transferSendViewModel.showError(6)
                    return@connect
                }
                val callback = ActionDispatcher(transferSendViewModel, 0)
                val ip = ipAddress.trim()
                val port = portString.trim()
                if (ip.isEmpty() || ip.equals("null", ignoreCase = true)) {
                    callback.invoke(ConfigReader.createMessage(MessageType.ERROR, "INVALID_LINK"))
                    return@connect
                }
                val portInt = port.toIntOrNull()
                if (portInt == null || portInt !in 1..65535) {
                    callback.invoke(ConfigReader.createMessage(MessageType.ERROR, "INVALID_LINK"))
                    return@connect
                }

                // IPv6 literals need brackets in the URL host
                val safeIp = if (ip.contains(':')) {
                    if (ip.startsWith("[") && ip.endsWith("]")) ip else "[" + ip + "]"
                } else {
                    ip
                }

                ConfigReader.callback = callback
                val urlStr = "ws://" + safeIp + ":" + portInt + "/connect"

                try {
                    val reqBuilderObj = Request.Builder()
                    reqBuilderObj.url(urlStr)
                    reqBuilderObj.header("Authorization", "Bearer " + "PRE_SHARED_TOKEN")
                    val realRequestObj = reqBuilderObj.build()
                    ConfigReader.socket?.close(1000, "Reconnecting")
                    ConfigReader.socket = ConfigReader.client.value.newWebSocket(realRequestObj, ConfigReader.listener)
                } catch (e: IllegalArgumentException) {
                    Log.e("ConnectManager", "establishConnection: invalid_url '" + e.message + "'", null)
                    ConfigReader.callback?.invoke(ConfigReader.createMessage(MessageType.ERROR, "INVALID_LINK"))
                }
            }
            connectEffect = effect
            pageComposer.updateRememberedValue(connectEffect)
        }
        pageComposer.endReplaceGroup()
        compose.runtime.L_2.b(pageComposer, connectEffect as suspend CoroutineScope.() -> Unit, linkValue)

        val modifierCompanion = G0.g_2.a_2.a

        // Root column: full size, dark background
        val pageModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.b,
            B0.d_2.d(4279572000L),
            N0.e0_2.a
        )
        val pageMeasurePolicy = j0.k_2.a(j0.c_2.c, G0.b_2.a_2.m, pageComposer, 54)
        val pageKeyHash = pageComposer.compositeKeyHashCode.hashCode()
        val pageLocalMap = pageComposer.currentCompositionLocalMap
        val pageMaterialized = G0.f_2.a(pageModifier, pageComposer)
        val nodeFactory = g1.g_2.a_2.b_5
        pageComposer.startReusableNode()
        if (pageComposer.inserting) {
            pageComposer.createNode(nodeFactory)
        } else {
            pageComposer.useNode()
        }
        val setMeasurePolicy = g1.g_2.a_2.e
        Cd.c_2.h(pageComposer, setMeasurePolicy, pageMeasurePolicy)
        val setLocalMap = g1.g_2.a_2.d_4
        Cd.c_2.h(pageComposer, setLocalMap, pageLocalMap)
        val setKeyHash = g1.g_2.a_2.f
        if (pageComposer.inserting || pageComposer.rememberedValue() != pageKeyHash) {
            Bc.m0_2.b(pageKeyHash, pageComposer, pageKeyHash, setKeyHash)
        }
        val setModifier = g1.g_2.a_2.c_4
        Cd.c_2.h(pageComposer, setModifier, pageMaterialized)

        // Icon row with the loading dots between both images
        val rowModifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F)
        val rowSpacing = B1.p_2.k(R.dimen.stroke_xs, pageComposer)
        val rowMeasurePolicy = j0.B_2.a(j0.c_2.f_2(rowSpacing, j0.b_2(0)), G0.b_2.a_2.k, pageComposer, 48)
        val rowKeyHash = pageComposer.compositeKeyHashCode.hashCode()
        val rowLocalMap = pageComposer.currentCompositionLocalMap
        val rowMaterialized = G0.f_2.a(rowModifier, pageComposer)
        pageComposer.startReusableNode()
        if (pageComposer.inserting) {
            pageComposer.createNode(nodeFactory)
        } else {
            pageComposer.useNode()
        }
        Cd.c_2.h(pageComposer, setMeasurePolicy, rowMeasurePolicy)
        Cd.c_2.h(pageComposer, setLocalMap, rowLocalMap)
        if (pageComposer.inserting || pageComposer.rememberedValue() != rowKeyHash) {
            Bc.m0_2.b(rowKeyHash, pageComposer, rowKeyHash, setKeyHash)
        }
        Cd.c_2.h(pageComposer, setModifier, rowMaterialized)
        f0.U_2.a(l1.c_2.a(R.drawable.ic_pairing_source, pageComposer, 0), null, null, null, null, 0.0F, pageComposer, 48, 124)
        LoadingDotsRowKt.LoadingDotsRow(null, 0, pageComposer, 0)
        f0.U_2.a(l1.c_2.a(R.drawable.ic_pairing_target, pageComposer, 0), null, null, null, null, 0.0F, pageComposer, 48, 124)
        pageComposer.endNode()

        A.x_2.e(
            androidx.compose.foundation.layout.d_2.c(modifierCompanion, B1.p_2.k(R.dimen.pairing_icons_bottom_space, pageComposer)),
            pageComposer
        )

        // Text column with title and hint
        val textColumnModifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F)
        val textColumnMeasurePolicy = j0.k_2.a(j0.c_2.b, G0.b_2.a_2.l, pageComposer, 0)
        val textColumnKeyHash = pageComposer.compositeKeyHashCode.hashCode()
        val textColumnLocalMap = pageComposer.currentCompositionLocalMap
        val textColumnMaterialized = G0.f_2.a(textColumnModifier, pageComposer)
        pageComposer.startReusableNode()
        if (pageComposer.inserting) {
            pageComposer.createNode(nodeFactory)
        } else {
            pageComposer.useNode()
        }
        Cd.c_2.h(pageComposer, setMeasurePolicy, textColumnMeasurePolicy)
        Cd.c_2.h(pageComposer, setLocalMap, textColumnLocalMap)
        if (pageComposer.inserting || pageComposer.rememberedValue() != textColumnKeyHash) {
            Bc.m0_2.b(textColumnKeyHash, pageComposer, textColumnKeyHash, setKeyHash)
        }
        Cd.c_2.h(pageComposer, setModifier, textColumnMaterialized)
        val titleText = T9.e_2.r(R.string.pairing_title, pageComposer)
        val titleColor = B0.d_2.d(4293965083L)
        val titleSize = TextStyleHelper.textSizeResource(R.dimen.font_title_lg, pageComposer)
        val textWeight = t1.l_2.c
        r0.h_2.a(titleText, androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F), titleColor, titleSize, textWeight, 0L, A1.h_2(3), 0L, 0, false,
            0, 0, null, pageComposer, 197040, 0, 130512)
        A.x_2.e(
            androidx.compose.foundation.layout.d_2.c(modifierCompanion, B1.p_2.k(R.dimen.pairing_text_space, pageComposer)),
            pageComposer
        )
        val tipText = T9.e_2.r(R.string.pairing_tip, pageComposer)
        val tipColor = B0.d_2.d(2164260863L)
        val tipSize = TextStyleHelper.textSizeResource(R.dimen.font_title_md, pageComposer)
        r0.h_2.a(tipText, androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F), tipColor, tipSize, textWeight, 0L, A1.h_2(3), 0L, 0,
            false, 0, 0, null, pageComposer, 197040, 0, 130512)
        pageComposer.endNode()
        pageComposer.endNode()
    }
    pageComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        PairingPage(transferSendViewModel, nextComposer, changed or 1)
    }
}
