package app.pick.file

import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.d_2
import androidx.core.os.OperationCanceledException
import app.callbacks.ParseResultConsumer2
import app.transfer.send.onScanError
import app.transfer.send.onScanSuccess
import futures.Completers
import scanner.QrScanState
import app.transfer.viewmodel.TransferSendViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one analysis pass for a single camera frame. Each exit after the frame is wrapped closes it
 * and completes the completer.
 */
class QrAnalyzerTask(
    val analysis: MapUtil,
    val image: d_2,
    val transform: Matrix,
    val proxy: d_2,
    val cropRect: Rect,
    val callback: TaggedCallback,
    val completer: Completers.Completer
) : Runnable {

    override fun run() {
        // A detached analysis fails the completer with a cancellation instead of decoding.
        if (!analysis.active) {
            completer.setException(
                OperationCanceledException("ImageAnalysis is detached")
            )
            return
        }
        val tagBundle = image.C().b()
        val timestamp = image.C().a()
        
        val rotationDegrees = if (analysis.useZeroRotation) {
            0
        } else {
            analysis.sensorRotation
        }
        
        val frameInfo = DeviceInfo(tagBundle, timestamp, rotationDegrees, transform)
        val imageFrame = FrameSession(proxy, null, frameInfo)
        
        // An empty rect means no crop is applied to the frame.
        if (!cropRect.isEmpty) {
            imageFrame.crop(cropRect)
        }
        
        // QR detection with frame skipping and rate limiting
        val callbackPair = callback.target as ParseResultConsumer2
        val isAnalyzing = callbackPair.first as AtomicBoolean
        val viewModel = callbackPair.second as TransferSendViewModel
        
        val currentTime = System.currentTimeMillis()
        // The counter is static, so skipping is counted across all tasks. Indexes 0, 3, 6 are
        // decoded and the rest are dropped.
        val frameIndex = QrScanState.frameCount
        QrScanState.frameCount = frameIndex + 1
        
        // Only every third frame is decoded
        if (frameIndex % 3 != 0) {
            imageFrame.close()
            completer.set(null)
            return
        }

        // Rate limiting: the interval grows while no code is found
        if (currentTime - QrScanState.lastScanTime < QrScanState.scanIntervalMs) {
            imageFrame.close()
            completer.set(null)
            return
        }
        
        // Only one decode may run at a time. The flag is cleared in the finally block, even when
        // decoding throws.
        if (!isAnalyzing.compareAndSet(false, true)) {
            imageFrame.close()
            completer.set(null)
            return
        }
        
        try {
            val mediaImage = imageFrame.frame.Y0()
            
            if (mediaImage != null) {
                val width = mediaImage.width
                val height = mediaImage.height
                
                // Copy the luminance plane into a tightly packed array
                val plane = mediaImage.planes[0]
                val buffer = plane.buffer
                val rowStride = plane.rowStride
                val pixelStride = plane.pixelStride
                
                buffer.rewind()
                val byteArray = ByteArray(width * height)
                
                // If the plane is tightly packed, one bulk copy is enough. Otherwise rows are
                // copied one at a time and the padding is skipped. For example, with width 640 and
                // rowStride 704, row 1 starts at byte 704 and the trailing 64 bytes are not
                // copied.
                if (pixelStride == 1 && rowStride == width) {
                    buffer.get(byteArray, 0, width * height)
                } else {
                    var outputOffset = 0
                    for (row in 0 until height) {
                        val rowOffset = row * rowStride
                        if (pixelStride == 1) {
                            buffer.position(rowOffset)
                            buffer.get(byteArray, outputOffset, width)
                            outputOffset += width
                        } else {
                            for (col in 0 until width) {
                                // An absolute get does not move the buffer position.
                                byteArray[outputOffset++] = buffer.get(rowOffset + col * pixelStride)
                            }
                        }
                    }
                }
                
                // Crop the centre 60% of the frame
                val cropRatio = 0.6f
                // For example, 640x480 gives a 384x288 window at left 128, top 96.
                val cropWidth = (width * cropRatio).toInt()
                val cropHeight = (height * cropRatio).toInt()
                val left = (width - cropWidth) / 2
                val top = (height - cropHeight) / 2
                
                val croppedArray = ByteArray(cropWidth * cropHeight)
                var dstOffset = 0
                for (y in 0 until cropHeight) {
                    val srcOffset = (top + y) * width + left
                    System.arraycopy(byteArray, srcOffset, croppedArray, dstOffset, cropWidth)
                    dstOffset += cropWidth
                }
                
                // Adjust rotation for decoder
                val finalRotation = (360 - imageFrame.rotation.d()) % 360
                
                val result = QrScanState.reader.decode(cropWidth, cropHeight, finalRotation, croppedArray)
                
                // This is stamped after every decode attempt, found or not, so the interval is
                // measured from the last attempt.
                QrScanState.lastScanTime = currentTime
                if (result != null && !result.isEmpty()) {
                    viewModel.scannedLink = result
                    // Reset the scan interval after a successful decode
                    QrScanState.scanIntervalMs = 120L
                    viewModel.onScanSuccess()
                } else {
                    // Back off while no code is found
                    if (QrScanState.scanIntervalMs < 400L) {
                        QrScanState.scanIntervalMs += 100L
                    }
                }
            } else {
                // A frame without an image is reported with the same code as a thrown exception.
                onScanError(viewModel, 3)
            }
        } catch (e: Exception) {
            onScanError(viewModel, 3)
        } finally {
            isAnalyzing.set(false)
            imageFrame.close()
        }
        
        completer.set(null)
    }
}
