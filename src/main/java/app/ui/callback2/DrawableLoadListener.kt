/*
 * Glide listener that makes an animated GIF result play a single loop and otherwise leaves loading
 * to Glide.
 */
package app.ui.callback2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableLoadListener : RequestListener<Drawable> {
    /**
     * Returning false lets Glide go on with its normal failure handling.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    // An animated logo plays once.
    override fun onResourceReady(s: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (s is GifDrawable) {
            s.setLoopCount(1)
        }
        // False lets Glide still set the drawable on the target; only the loop count has changed.
        return false
    }
}
