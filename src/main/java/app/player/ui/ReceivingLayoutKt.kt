/*
 * Draws the receive-result screen as a centred column: an image, a title, a status line chosen
 * from the view model's counts, and one confirm button. The button's colours follow its own focus
 * state, and a click calls onSuccessConfirm. The next focus move goes to backBtnRequester, so the
 * caller supplies both requesters and attaches the back one elsewhere.
 */
package app.player.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.badge.BorderedText
import viewmodel.TransferReceiveViewModel

/**
 * successBtnRequester is attached to the confirm button so the caller can focus it;
 * backBtnRequester is only referenced as the next focus target.
 */
@SuppressLint("LocalContextResourcesRead")
@Composable
fun receivingLayout(
    transferReceiveViewModel: TransferReceiveViewModel,
    successBtnRequester: FocusRequester,
    backBtnRequester: FocusRequester
) {
    // Holds whether the button currently has focus.
    val isSuccess = remember {
        mutableStateOf(false)
    }
    // Focus swaps the colours. Unfocused, the border is transparent and the fill uses the same
    // colour resource as the button's third colour argument. Focused, that resource becomes the
    // border and a second resource fills the button.
    val borderColor = if (!isSuccess.value) Color.Transparent else colorResource(2131099741)
    val background = if (!isSuccess.value) colorResource(2131099741) else colorResource(2131099733)
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 88.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = 2131231795),
            contentDescription = "",
            modifier = Modifier
                .width(170.dp)
                .height(118.dp)
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(2131821219),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = if (transferReceiveViewModel.receivedCount == transferReceiveViewModel.totalCount){
                context.getString(2131821240, transferReceiveViewModel.receivedCount.toString())
            }else if (transferReceiveViewModel.receivedCount == transferReceiveViewModel.failedCount){
                context.getString(2131821241)
            } else{
                context.getString(
                    2131821242,
                    transferReceiveViewModel.totalCount.toString(),
                    transferReceiveViewModel.failedCount.toString()
                )

            },
            color = colorResource(2131099719),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(20.dp))
        BorderedText(
            Modifier
                .width(230.dp)
                .height(40.dp)
                .focusRequester(successBtnRequester)
                .clickable {
                    transferReceiveViewModel.onSuccessConfirm()
                }
                .onFocusChanged {
                    // Writing focus into the remembered state recomposes this layout, which
                    // recalculates borderColor and background above.
                    isSuccess.value = it.isFocused
                }
                .focusProperties {
                    // Moving focus forward from the button goes to backBtnRequester instead of the
                    // default next item.
                    next = backBtnRequester
                }
                .focusTarget(),
            stringResource(2131821080),
            background,
            colorResource(2131099741),
            borderColor,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            true
        )
    }
}
