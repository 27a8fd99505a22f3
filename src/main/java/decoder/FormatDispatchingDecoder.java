/*
 * Decodes an encoded image into a pipeline image, choosing a path by its format. decode first
 * detects the format from the input stream when it is unset or equals the constant later rejected
 * as unknown, then passes the image to formatDecoder. formatDecoder sends one format to decodeJpeg
 * and two others to animatedDecoder and webpDecoder when present. It returns null for one format,
 * rejects the unknown one, and sends the rest to decodeBitmap. Each bitmap path wraps the decoded
 * reference and closes its local reference afterwards.
 */
package decoder;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.image.EncodedImage;

import images.DecodedImage;
import images.FixedQualityLevel;
import images.QualityLevel;
import images.StaticBitmapImage;
import images.StaticBitmaps;
import platform.BitmapDecoder;
import refs.ImageReference;
import settings.DecodeOptions;

import java.io.InputStream;

public final class FormatDispatchingDecoder implements PipelineDecoder {
    // Chooses a decoder by the detected image format.
    public final PipelineDecoder formatDecoder = new PipelineDecoder() {
        @Override
        public final DecodedImage decode(EncodedImage encodedImage, int length, QualityLevel quality, DecodeOptions options) {
            com.facebook.imageformat.c_2 imageFormat = encodedImage.getImageFormat();
            FormatDispatchingDecoder decoder = FormatDispatchingDecoder.this;
            Boolean notRounded = Boolean.FALSE;
            options.getClass();
            if (imageFormat == com.facebook.imageformat.b_2.a) {
                Bitmap.Config config = options.bitmapConfig;
                ImageReference reference = decoder.bitmapFactory.decodeJpeg(encodedImage, config, length, null);
                com.facebook.imagepipeline.image.a_2 result;
                try {
                    // getClass throws NullPointerException here if decodeJpeg returned null,
                    // before any wrapping; the finally block still closes the reference.
                    reference.getClass();
                    result = StaticBitmaps.wrap(reference, quality, encodedImage.getRotationAngle(), encodedImage.getExifOrientation());
                    // Every bitmap result from this decoder is tagged is_rounded=false.
                    result.q(notRounded, "is_rounded");
                } finally {
                    ImageReference.closeQuietly(reference);
                }
                return result;
            }
            if (imageFormat == com.facebook.imageformat.b_2.c) {
                // A width or height of -1 is rejected before any decoder runs.
                if (encodedImage.getWidth() == -1 || encodedImage.getHeight() == -1) {
                    throw new DecodeException("image width or height is incorrect", encodedImage);
                }
                options.getClass();
                PipelineDecoder animated = decoder.animatedDecoder;
                // Without an animated decoder this format falls back to decodeBitmap at full
                // quality.
                if (animated != null) {
                    return animated.decode(encodedImage, length, quality, options);
                }
                return decoder.decodeBitmap(encodedImage, options);
            }
            if (imageFormat == com.facebook.imageformat.b_2.j) {
                options.getClass();
                PipelineDecoder webp = decoder.webpDecoder;
                if (webp != null) {
                    return webp.decode(encodedImage, length, quality, options);
                }
                return decoder.decodeBitmap(encodedImage, options);
            }
            // This format yields null rather than an image, so callers must handle a null result.
            if (imageFormat == com.facebook.imageformat.b_2.m) {
                return null;
            }
            if (imageFormat == com.facebook.imageformat.c_2.c) {
                throw new DecodeException("unknown image format", encodedImage);
            }
            // Any other format, including one that is still null after detection, goes to
            // decodeBitmap.
            return decoder.decodeBitmap(encodedImage, options);
        }
    };
    /**
     * animatedDecoder and webpDecoder may be null; formatDecoder then uses decodeBitmap for their
     * formats.
     */
    public final PipelineDecoder animatedDecoder;
    public final PipelineDecoder webpDecoder;
    public final BitmapDecoder bitmapFactory;

    public FormatDispatchingDecoder(PipelineDecoder imageDecoder, PipelineDecoder imageDecoder2, BitmapDecoder bitmapDecoder) {
        this.animatedDecoder = imageDecoder;
        this.webpDecoder = imageDecoder2;
        this.bitmapFactory = bitmapDecoder;
    }

    @Override
    public final DecodedImage decode(EncodedImage encodedImage, int length, QualityLevel quality, DecodeOptions options) {
        options.getClass();
        com.facebook.imageformat.c_2 imageFormat = encodedImage.getImageFormat();
        // The stream is read for detection only when the format is unset or unknown; a null stream
        // leaves the format as it was.
        if (imageFormat == null || imageFormat == com.facebook.imageformat.c_2.c) {
            InputStream inputStream = encodedImage.getInputStream();
            if (inputStream != null) {
                encodedImage.setImageFormat(com.facebook.imageformat.e_2.a(inputStream));
            }
        }
        return this.formatDecoder.decode(encodedImage, length, quality, options);
    }

    /**
     * Decodes with the configured bitmap config and tags the result as full quality, whatever
     * quality the caller asked for.
     */
    public final StaticBitmapImage decodeBitmap(EncodedImage encodedImage, DecodeOptions options) {
        Bitmap.Config config = options.bitmapConfig;
        ImageReference reference = this.bitmapFactory.decode(encodedImage, config);
        StaticBitmapImage result;
        try {
            reference.getClass();
            result = StaticBitmaps.wrap(reference, FixedQualityLevel.FULL, encodedImage.getRotationAngle(), encodedImage.getExifOrientation());
            result.q(Boolean.FALSE, "is_rounded");
        } finally {
            ImageReference.closeQuietly(reference);
        }
        return result;
    }
}
