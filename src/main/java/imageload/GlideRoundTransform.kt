/*
 * Rounds bitmap corners in Glide's transformation pipeline; equals, hashCode and the cache key are
 * all built from radius.
 */
package imageload

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transform that rounds a bitmap's corners by radius pixels (the channel list's logos). */
class GlideRoundTransform(private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key includes radius, so different radii get separate disk cache entries; for
        // example, radius 8 and radius 12 never share one.
        messageDigest.update("imageload.GlideRoundTransform$radius".toByteArray())
    }

    /**
     * Glide compares transformations when it matches loads, so equals and hashCode must stay
     * consistent with the cache key.
     */
    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = 31 * "imageload.GlideRoundTransform".hashCode() + radius
}
