/*
 * Defines one call that turns an image request into a Drawable.
 */
package app.drawable

import image.ImageRequest
import android.graphics.drawable.Drawable

interface  DrawableProvider {
    fun load(imageRequest: ImageRequest): Drawable
}
