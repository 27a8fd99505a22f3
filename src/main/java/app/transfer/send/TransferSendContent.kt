/*
 * Lays out the idle state of the send screen on a dark full-screen column: a header image scaled
 * to its own aspect ratio, a title, a detail line and a button. The button is the only interactive
 * element and hands off to the view model's chooseMedia; everything else is static layout driven
 * by resources.
 */
package app.transfer.send

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import app.dimens.textSizeResource
import androidx.compose.ui.res.stringResource
import app.guide.GuideActionButton
import app.transfer.viewmodel.TransferSendViewModel
import com.quanorel.player.iptv.R

@SuppressLint("LocalContextResourcesRead")
@Composable
fun SendContent(transferSendViewModel: TransferSendViewModel) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF151620)),
        verticalArrangement = Arrangement.Top,
    ) {
        val context = LocalContext.current
        // 헤더 이미지 비율, 크기를 알 수 없으면 16:9
        val bg = painterResource(R.drawable.ic_bg_header).intrinsicSize
        val w = bg.width
        val h = bg.height
        // A painter with no intrinsic size reports Size.Unspecified, whose NaN dimensions fail
        // both > 0f checks and fall back; a 1080×540 image gives a ratio of 2.0.
        val ratio = if (w > 0f && h > 0f) w / h else 16f / 9f
        // With fillMaxWidth, aspectRatio derives the height from the full width, so 360 dp at
        // ratio 2 gives 180 dp; the padding comes after aspectRatio, so it insets the image inside
        // that box rather than changing the box.
        Image(
            painter = painterResource(R.drawable.ic_bg_header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(ratio)
                .padding(horizontal = dimensionResource(2131165760))
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(dimensionResource(2131165428)))
        Text(
            text = stringResource(R.string.admission_dial_edit),
            color = Color.White,
            fontWeight = FontWeight.W500,
            fontSize = textSizeResource(2131166206),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(Modifier.height(dimensionResource(2131165395)))
        Text(
            text = stringResource(R.string.admission_dial_edit_detail),
            color = Color(0x80FFFFFF),
            fontWeight = FontWeight.W500,
            fontSize = textSizeResource(2131166204),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(Modifier.height(dimensionResource(2131165597)))
        // A click anywhere on the full-width button calls chooseMedia on the view model; the
        // arguments are positional, so their order must match GuideActionButton's parameter list.
        GuideActionButton(
            Modifier.fillMaxWidth().clickable(onClick = { transferSendViewModel.chooseMedia() }),
            null,
            stringResource(R.string.choose_image),
            2131166206,
            colorResource(2131099733),
            Color(0xFFF0B51B),
            Color(0xFFF0B51B)
        )
    }
}
