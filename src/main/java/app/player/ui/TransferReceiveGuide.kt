/*
 * Draws the screen that guides the user through receiving a transfer: a back row on top and a
 * content area chosen from the view model's status and dialog codes. TransferReceiveGuide reads
 * the status, derives flags from it, and shows either the guide image with the waiting panel
 * (status 0, or status 2 with dialog 1) or a full-size box holding the progress, error,
 * empty-result or success content. Two FocusRequesters are shared: leftBtnRequester is bound to
 * the back icon, and successBtnRequester goes to the waiting panel or to the child layouts. The
 * back icon's focus sets the leftSelected state, which picks its drawable, and a Back key press
 * anywhere on the screen calls backCallback.
 */
package app.player.ui

import analytics.Analytics as EventLogger
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.log.LogUtils
import androidx.core.os.bundleOf
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import viewmodel.TransferReceiveViewModel

/**
 * Draws the top row: an optional back icon that can take focus, followed by a title that cannot.
 * Pressing right on the icon moves focus to rightFocusRequester, its focus changes go to
 * backFocusCallback, and a click calls backCallback.
 */
@Composable
fun GuideButtons(
    showBack: Boolean, 
    iconRes: Int, 
    rightFocusRequester: FocusRequester, 
    backFocusCallback: (Boolean) -> Unit, 
    backCallback: () -> Unit,
    backRequester: FocusRequester 
) {
    // The 44 dp top padding plus the 40 dp icon ends at 84 dp, just above the 88 dp top margin
    // that the content constraints use, as long as the icon is the tallest child.
    Row(
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 44.dp,
            ).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // TransferReceiveGuide passes false only for status 1, so the icon and backRequester are
        // left out of the layout while receiving.
        if (showBack) {
            Image(
                painterResource(iconRes),
                "",
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(40.dp)
                    .focusRequester(backRequester)  // 绑定焦点控制器
                    .focusProperties {
                        // Sends a right key press to the content on the right rather than leaving
                        // it to the default focus search.
                        right = rightFocusRequester
                    }.onFocusChanged {
                        // Fires on both gaining and losing focus; in TransferReceiveGuide this
                        // sets leftSelected, which switches the icon drawable.
                        backFocusCallback(it.isFocused)
                    }.clickable {
                        backCallback()
                    }.focusTarget()
            )
        }
        // Focusing is turned off three ways (focusable, canFocus and a disabled clickable), so
        // D-pad traversal passes over the title.
        Text(
            text = stringResource(R.string.transfer_back),
            modifier = Modifier
                .focusable(false)
                .focusProperties {
                    canFocus = false
                }.clickable(enabled = false) {
                },
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * 传输接收引导页
 */
@Composable
fun TransferReceiveGuide(
    transferReceiveViewModel: TransferReceiveViewModel,
    backCallback: () -> Unit
) {
    // Reading the state here makes any status change recompose the screen and run the focus effect
    // below again.
    val status = transferReceiveViewModel.status.value
    // True while the back icon has focus.
    val leftSelected = remember { mutableStateOf(false) }

    // 创建单独的 FocusRequester
    val leftBtnRequester = remember { FocusRequester() }
    // Bound to the waiting panel in this function and passed to the dialog, result and success
    // layouts in the other branch.
    val successBtnRequester = remember { FocusRequester() }
    // 状态变化时请求焦点
    LaunchedEffect(status) {
        // Focus is requested for status 0, 2 or 3; for status 1 (receiving) no request is made and
        // result is logged as null.
        val result = if (status in listOf(0, 2, 3)) successBtnRequester.requestFocus() else null
        LogUtils.d("Guide: successBtnRequester.requestFocus() result=$result")
    }
    // The focused back icon uses its own drawable.
    val iconRes = if (leftSelected.value) {
        R.drawable.ic_open_back_s
    } else {
        R.drawable.ic_open_back
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF2F3143), Color(0xFF151620))))
            .onPreviewKeyEvent {
                // Only a Back key-down is handled; it is caught in the preview pass before the
                // focused child sees it, and returning true stops the event there.
                when (it.type) {
                    KeyEventType.KeyDown -> {
                        when (it.key) {
                            Key.Back -> {
                                backCallback()
                                return@onPreviewKeyEvent true
                            }
                        }
                    }
                }
                // Any other key, including the Back key-up, goes on to the focused child for D-pad
                // navigation.
                return@onPreviewKeyEvent false
            }
    ) {
        // leftBtn is laid out against rightBtn.start; both are placed only under the same
        // condition (waiting or code error), so that anchor is always in the layout whenever the
        // image is.
        val (leftBtn, spacer, rightBtn) = createRefs()
        // The left image fills the room between the back row and the waiting panel, which keeps
        // its own width at the end.
        val centerGuideline = createGuidelineFromStart(0.5f)

        // 以下状态仅以 status 为 key 重新计算
        val isWaiting = remember(transferReceiveViewModel.status.intValue) {
            // Status 0 means waiting for a sender. Only the status is a key, so each flag here is
            // recomputed when the status changes, and the dialog code is read at that moment.
            transferReceiveViewModel.status.intValue == 0
        }
        val isConnectError = remember(transferReceiveViewModel.status.intValue) {
            // Status 2 is the error state, and the dialog code tells the kind: 1 is a code error,
            // 2 a connection error, 3 an empty transfer.
            transferReceiveViewModel.status.intValue == 2 && transferReceiveViewModel.dialog.intValue == 2
        }
        val isEmptyTransfer = remember(transferReceiveViewModel.status.intValue) {
            transferReceiveViewModel.status.intValue == 2 && transferReceiveViewModel.dialog.intValue == 3
        }
        val isCodeError = remember(transferReceiveViewModel.status.intValue) {
            transferReceiveViewModel.status.intValue == 2 && transferReceiveViewModel.dialog.intValue == 1
        }
        val isReceiving = remember(transferReceiveViewModel.status.intValue) {
            // Status 1 means a transfer is in progress.
            transferReceiveViewModel.status.intValue == 1
        }
        val isSuccess = remember(transferReceiveViewModel.status.intValue) {
            // Status 3 means the data was received and checked.
            transferReceiveViewModel.status.intValue == 3
        }
        val showBack = remember(transferReceiveViewModel.status.intValue) {
            // The back icon is hidden only while receiving.
            transferReceiveViewModel.status.intValue != 1
        }

        // True for status 0, or for status 2 with dialog 1.
        if (isWaiting || isCodeError) {
            Image(
                painterResource(R.drawable.bg_transfer_guide),
                null,
                modifier = Modifier
                    .constrainAs(leftBtn, remember(rightBtn) { ButtonRowConstraints(rightBtn.start) })
            )
        }
        // Remembered so that one setter instance, bound to leftSelected, is reused on each
        // recomposition.
        val backFocusCallback = remember { SwitchStateSetter(leftSelected) }
        GuideButtons(
            showBack, iconRes,
            successBtnRequester,
            backFocusCallback,
            {
                backCallback()
            },
            leftBtnRequester
        )
        // Status 2 with a dialog other than 1, 2 or 3 reaches this box with no content.
        if (!isWaiting && !isCodeError) {
            // Fills the parent in every state except waiting and code error, and hosts the content
            // for that state.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(spacer, remember { FullWidthConstraints })
                    .focusable(!isSuccess)
                    .focusProperties(
                        remember(isSuccess, isConnectError) {
                            // On success the box cannot take focus; on a connection error it can,
                            // and the next focus move goes to the back icon through
                            // leftBtnRequester.
                            FocusPropertiesSetter(isSuccess, isConnectError, leftBtnRequester)
                        }
                    )
            ) {
                if (isReceiving) {
                    // Logs the start of receiving, then shows progress taken from the view model.
                    EventLogger.logEvent("p2t_tv_receiving_start", null)
                    showTransferProgress(transferReceiveViewModel)
                }
                if (isConnectError) {
                    EventLogger.logEvent("p2t_tv_status_error", bundleOf("detail_type" to "connect_error"))
                    // The error buttons get both requesters, so focus can pass between them and
                    // the back icon.
                    showDialogButtons(successBtnRequester, leftBtnRequester)
                }
                if (isEmptyTransfer) {
                    EventLogger.logEvent("p2t_tv_status_error", bundleOf("detail_type" to "empty_transfer"))
                    // An empty transfer logs both the general error event and the no-playlist
                    // event.
                    EventLogger.logEvent("p2t_tv_status_no_playlist", null)
                    showResultButtons(successBtnRequester, leftBtnRequester)
                }
                if (isSuccess) {
                    // Keyed on Unit, so it runs once each time the success content enters the
                    // composition.
                    LaunchedEffect(Unit) {
                        EventLogger.logEvent("p2t_tv_data_check_success", null)
                        // 累加传输次数
                        IPTVApp.instance.prefs?.putInt(
                            (IPTVApp.instance.prefs?.sharedPreferences?.getInt("transfer_count", 0) ?: 0) + 1,
                            "transfer_count"
                        )
                        // The count is incremented just above, before this block reads it back for
                        // the event.
                        val totalCount = transferReceiveViewModel.totalCount
                        // The first match wins: total 5 with 5 added gives all_added, total 5 with
                        // 5 repeated gives all_repeated, and 3 added with 2 repeated gives
                        // parts_repeated. With a total of 0 and 0 added, the first check already
                        // matches and gives all_added.
                        val detailType = if (totalCount == transferReceiveViewModel.addedCount) {
                            "all_added"
                        } else if (totalCount == transferReceiveViewModel.repeatedCount) {
                            "all_repeated"
                        } else {
                            "parts_repeated"
                        }
                        // Read after the increment above, so the value sent is the count including
                        // this transfer.
                        val transferCount =
                            IPTVApp.instance.prefs?.sharedPreferences?.getInt("transfer_count", 0) ?: 0
                        // The transfer count is sent as a string in the bundle.
                        EventLogger.logEvent(
                            "p2t_tv_job_success",
                            bundleOf("detail_type" to detailType, "sync_count" to transferCount.toString())
                        )
                    }
                    // The success layout gets both requesters, which lets its buttons move focus
                    // to and from the back icon.
                    receivingLayout(transferReceiveViewModel, successBtnRequester, leftBtnRequester)
                }
            }
        } else {
            // The waiting panel sits at the end under the back row. It holds successBtnRequester, so
            // the focus request made on a status change lands here.
            Box(
                modifier = Modifier
                    .constrainAs(rightBtn, remember(centerGuideline) { HorizontalBiasConstraints(centerGuideline) })
                    .focusRequester(successBtnRequester)
                    .focusTarget()
                    .focusable(),
                contentAlignment = Alignment.Center
            ) {
                // Shows the waiting guide content, centered inside the panel.
                ReceiveGuideLayout(transferReceiveViewModel)
            }
        }
    }
}
