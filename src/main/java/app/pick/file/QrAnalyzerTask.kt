/*
 * Decodes a QR code from the centre of a camera frame's luminance plane and reports it to
 * TransferSendViewModel. Each frame passes three gates in order: every third frame by a shared
 * counter, a minimum interval since the last decode, and the isAnalyzing flag. Frame count, last
 * scan time, the current interval and the reader live in QrScanState and are shared by every
 * analyzer instance. A found code resets the interval to 120 ms, while a miss lengthens it.
 */
package app.pick.file

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.transfer.send.onScanError
import app.transfer.send.onScanSuccess
import scanner.QrScanState
import app.transfer.viewmodel.TransferSendViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The camera page's frame analyzer: decodes a QR code from a camera frame. Each exit closes the
 * frame. isAnalyzing lets one frame be decoded at a time.
 */
class QrAnalyzerTask(
    val isAnalyzing: AtomicBoolean,
    val viewModel: TransferSendViewModel
) : ImageAnalysis.Analyzer {

    /**
     * The ExperimentalGetImage opt-in is what allows reading imageFrame.image.
     */
    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageFrame: ImageProxy) {
        // The time is read once before any work, so the interval check and the stored lastScanTime
        // use the same instant, taken before decoding.
        val currentTime = System.currentTimeMillis()
        val frameIndex = QrScanState.frameCount
        // The counter advances for every frame, dropped ones included. For indexes 0, 1, 2, 3 and
        // so on, only 0, 3, 6 and so on go on.
        QrScanState.frameCount = frameIndex + 1
        
        // Only every third frame is decoded
        if (frameIndex % 3 != 0) {
            // Closing hands the frame back to CameraX. An ImageProxy left open stops further
            // frames from being delivered.
            imageFrame.close()
            return
        }

        // Rate limiting: the interval grows while no code is found
        if (currentTime - QrScanState.lastScanTime < QrScanState.scanIntervalMs) {
            imageFrame.close()
            return
        }
        
        // compareAndSet lets one caller through at a time. The flag is cleared in finally, so an
        // exception cannot leave it set.
        if (!isAnalyzing.compareAndSet(false, true)) {
            imageFrame.close()
            return
        }
        
        try {
            val mediaImage = imageFrame.image
            
            if (mediaImage != null) {
                val width = mediaImage.width
                val height = mediaImage.height
                
                // Copy the luminance plane into a tightly packed array
                val plane = mediaImage.planes[0]
                val buffer = plane.buffer
                val rowStride = plane.rowStride
                val pixelStride = plane.pixelStride
                
                // rewind moves the buffer to position 0 so reading starts at the first pixel.
                buffer.rewind()
                val byteArray = ByteArray(width * height)
                
                // The plane is already packed only with one byte per pixel and no row padding. For
                // example, width 640 with rowStride 704 takes the row loop, copying 640 bytes per
                // row and skipping 64 padding bytes.
                if (pixelStride == 1 && rowStride == width) {
                    buffer.get(byteArray, 0, width * height)
                } else {
                    var outputOffset = 0
                    for (row in 0 until height) {
                        val rowOffset = row * rowStride
                        if (pixelStride == 1) {
                            // Each row is read from its absolute offset, so padding at the end of
                            // the previous row is skipped.
                            buffer.position(rowOffset)
                            buffer.get(byteArray, outputOffset, width)
                            outputOffset += width
                        } else {
                            for (col in 0 until width) {
                                // With pixelStride above 1, each pixel is read by absolute index
                                // and the bytes in between are skipped.
                                byteArray[outputOffset++] = buffer.get(rowOffset + col * pixelStride)
                            }
                        }
                    }
                }
                
                // Crop the centre 60% of the frame
                val cropRatio = 0.6f
                // For a 640×480 frame the crop is 384×288 at left 128, top 96. toInt truncates any
                // fraction.
                val cropWidth = (width * cropRatio).toInt()
                val cropHeight = (height * cropRatio).toInt()
                val left = (width - cropWidth) / 2
                val top = (height - cropHeight) / 2
                
                val croppedArray = ByteArray(cropWidth * cropHeight)
                var dstOffset = 0
                for (y in 0 until cropHeight) {
                    // Each crop row starts at (top + y) * width + left in the packed array. Row 0
                    // of the 640×480 example starts at 96 * 640 + 128 = 61568.
                    val srcOffset = (top + y) * width + left
                    System.arraycopy(byteArray, srcOffset, croppedArray, dstOffset, cropWidth)
                    dstOffset += cropWidth
                }
                
                // Adjust rotation for decoder
                val finalRotation = (360 - imageFrame.imageInfo.rotationDegrees) % 360
                
                // The rotation passed is 360 minus rotationDegrees, mod 360: 90 gives 270, and 0
                // gives 0, not 360.
                val result = QrScanState.reader.decode(cropWidth, cropHeight, finalRotation, croppedArray)
                
                // lastScanTime is updated after every decode attempt, hit or miss, but not when
                // the image is null or decoding throws.
                QrScanState.lastScanTime = currentTime
                // A null or empty result counts as a miss.
                if (result != null && !result.isEmpty()) {
                    viewModel.scannedLink = result
                    // Reset the scan interval after a successful decode
                    QrScanState.scanIntervalMs = 120L
                    viewModel.onScanSuccess()
                } else {
                    // Back off while no code is found
                    if (QrScanState.scanIntervalMs < 400L) {
                        // Starting from 120, the interval grows to 220, 320 and 420, then stays
                        // there because 420 is not below 400.
                        QrScanState.scanIntervalMs += 100L
                    }
                }
            } else {
                // A frame without an image is reported the same way as an exception.
                onScanError(viewModel, 3)
            }
        } catch (e: Exception) {
            onScanError(viewModel, 3)
        } finally {
            isAnalyzing.set(false)
            imageFrame.close()
        }
    }
}
