/*
 * Renders the receive guide: a background image with a centred card holding a title, a 200.dp
 * bordered QR box, a caption and a small image. The QR box shows a fallback image when the view
 * model's qrState is 1. Otherwise it encodes qrLink into a QR bitmap with rounded corners. The
 * view model's qrState and qrLink are read during composition, so changes to either recompose the
 * card. One analytics event records which branch applied when the layout first entered
 * composition.
 */
package app.player.ui

import analytics.Analytics
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import viewmodel.TransferReceiveViewModel

@Composable
fun ReceiveGuideLayout(
    transferReceiveViewModel: TransferReceiveViewModel
) {

    // Keyed on Unit, this runs only once per entry into composition. Later changes to qrState
    // switch the displayed branch but log no further event.
    LaunchedEffect(Unit) {
        // State 1 means the dynamic QR code failed to load
        if (transferReceiveViewModel.qrState.intValue == 1) {
            Analytics.logEvent("dynamic_qr_load_failed", null)
        } else {
            Analytics.logEvent("dynamic_qr_load_success", null)
        }
    }

    // Children are drawn in order, so the card Column is drawn on top of the first Image and
    // centred over it.
    Box(
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(2131231791),
            contentDescription = null
        )
        Column(
            modifier = Modifier
                .width(216.dp)
                .background(Color(0x0DD2E5FF), RoundedCornerShape(10.dp))
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131821207),
                modifier = Modifier.padding(bottom = 26.dp),
                color = Color.White,
                fontSize = 17.6.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // drawBehind paints the gradient border before the content. The 9.dp clip matches the
            // border's 9.dp corner radius, so the QR or fallback content never covers the rounded
            // corners.
            Box(
                modifier = Modifier
                    .size(200.dp)
                    .drawBehind(drawQrBorder)
                    .clip(RoundedCornerShape(9.dp))
            ) {
                if (transferReceiveViewModel.qrState.intValue == 1) {
                    Box(
                        modifier = Modifier
                            .background(Color(0x1A1176FF))
                            .padding(8.dp)
                            .background(Color(0x0DFFFFFF))
                    ) {
                        Image(
                            painter = painterResource(2131231794),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 57.dp, vertical = 65.dp),
                            alignment = Alignment.Center
                        )
                    }
                } else {
                    // The dp size is converted to pixels for the current density, so the QR matrix
                    // is encoded at exactly the bitmap's pixel size and needs no scaling. For
                    // example, at density 2.0 this gives 360 px.
                    val size = with(LocalDensity.current) { 180.dp.roundToPx() }
                    // Keyed on both the link and the pixel size, so the matrix and bitmaps are
                    // rebuilt only when one of them changes, not on every recomposition.
                    val bitmap = remember(transferReceiveViewModel.qrLink.value, size) {
                        val waterContent = transferReceiveViewModel.qrLink.value
                        try {
                            // A margin of 0 removes the encoder's quiet zone. The Image's 10.dp
                            // padding provides the surrounding space instead.
                            val hints = hashMapOf(EncodeHintType.MARGIN to 0)
                            val bitMatrix = QRCodeWriter().encode(waterContent, BarcodeFormat.QR_CODE, size, size, hints)
                            // The array is row-major, so a pixel's index is y * size + x. With
                            // size 360, pixel (x=5, y=2) lands at 2 * 360 + 5 = 725. bitMatrix is
                            // indexed as [x, y], so that order matters.
                            val pixels = IntArray(size * size)
                            for (y in 0 until size) {
                                for (x in 0 until size) {
                                    pixels[y * size + x] =
                                        if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                                }
                            }
                            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
                            // This second bitmap is the returned result. A rounded rect filled
                            // with the default opaque paint is drawn first. Then SRC_IN keeps the
                            // QR pixels only where that rect left alpha, trimming the corners to a
                            // 10-pixel radius. That radius is in raw pixels, not dp, so it looks
                            // smaller on denser screens.
                            val canvas = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                            val rectCanvas = Canvas(canvas)
                            val roundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                            rectCanvas.drawRoundRect(
                                RectF(0f, 0f, size.toFloat(), size.toFloat()),
                                10f,
                                10f,
                                roundPaint
                            )
                            roundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                            rectCanvas.drawBitmap(
                                bitmap,
                                0f,
                                0f,
                                roundPaint
                            )
                            return@remember canvas
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        null
                    }
                    val imageBitmap = bitmap?.asImageBitmap()
                    // A null bitmap draws nothing, leaving only the bordered, empty 200.dp box.
                    if (imageBitmap != null) {
                        Image(
                            bitmap = imageBitmap,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(10.dp)
                        )
                    }
                }
            }

            Text(
                text = stringResource(2131821206),
                modifier = Modifier.padding(top = 16.dp),
                color = Color.White,
                fontSize = 13.2.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // The image is given a fixed 88 by 24 dp size, 15.dp below the caption.
            Image(
                painter = painterResource(2131231587),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 15.dp)
                    .size(88.dp, 24.dp)
            )
        }
    }
}
