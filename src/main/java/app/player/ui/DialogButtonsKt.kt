/*
 * Draws a full-screen, centred block of one image, a white 16sp headline and a smaller caption
 * coloured from a resource. The whole block is a single focus target bound to successBtnRequester,
 * and its focus properties send the next focus move to backBtnRequester, so the caller owns both
 * requesters and decides where focus lands.
 */
package app.player.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun showDialogButtons(
    successBtnRequester: FocusRequester,
    backBtnRequester: FocusRequester
) {
    // A bare Modifier is the base for the children's sizes and spacers, kept apart from the
    // column's chain so none of the focus settings reach the children.
    val modifier = Modifier
    Column(
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(successBtnRequester)
            .focusProperties { next = backBtnRequester }
            .focusTarget(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231793),
            contentDescription = "",
            modifier = modifier.width(158.dp).height(118.dp)
        )
        Spacer(modifier.height(32.dp))
        Text(
            text = stringResource(2131821156),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier.height(12.dp))
        // This caption has no textAlign, so only the column centres its box, and lines that wrap
        // keep the default alignment.
        Text(
            text = stringResource(2131821157),
            color = colorResource(2131099719),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
