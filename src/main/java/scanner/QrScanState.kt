/*
 * Scan state shared by the camera frame callbacks, read and written directly as JvmFields, plus
 * one shared Reader that turns a frame's luminance plane into QR text.
 */
package scanner

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The in-app scan's state across camera frames: a frame counter (every third frame is decoded),
 * the time of the last decode, the interval between decodes (120 ms, growing to 400 ms while no
 * code is found) and the QR decoder.
 */
object QrScanState {
    @JvmField
    var frameCount = 0

    @JvmField
    var lastScanTime = 0L

    @JvmField
    var scanIntervalMs = 120L

    @JvmField
    val reader = Reader()

    /** Decodes a QR code from a luminance (Y) plane with ZXing. */
    class Reader {
        // One QRCodeReader is shared, which is why decode is synchronized and resets it after each
        // attempt.
        private val qrReader = QRCodeReader()
        // TRY_HARDER makes ZXing search more thoroughly at some cost in speed.
        private val hints = mapOf(DecodeHintType.TRY_HARDER to true)

        /**
         * The text of the QR code in a tightly packed width x height luminance plane, or null when
         * none is found. The rotation needs no turning of the plane: ZXing finds a QR code in any
         * orientation by its finder patterns.
         */
        @Synchronized
        fun decode(width: Int, height: Int, rotation: Int, data: ByteArray): String? {
            // The crop starts at 0,0 and spans the full width x height, unmirrored, so data must
            // hold at least width*height bytes.
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            return try {
                qrReader.decode(BinaryBitmap(HybridBinarizer(source)), hints).text
            } catch (e: ReaderException) {
                null
            } finally {
                qrReader.reset()
            }
        }
    }
}
