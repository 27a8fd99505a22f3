package app.iptv

import android.net.Uri

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * Points a Fresco SimpleDraweeView at an image URL and reuses the view's old controller; a null or
 * empty URL leaves the view untouched.
 */
object ImageLoader {

    fun loadImageUri(imageUrl: String?, draweeView: SimpleDraweeView) {
        if (imageUrl.isNullOrEmpty()) return
        val uri = Uri.parse(imageUrl)

        // The request that is finally applied forces a rotation of 0 degrees, so image orientation
        // metadata does not rotate the picture.
        val request = ImageRequestBuilder.newBuilderWithSource(uri).apply { setRotationOptions(RotationOptions.forceRotation(0)) }.build()
        val controllerBuilder = Fresco.newDraweeControllerBuilder()
        // 此处设置的请求随后被 request 覆盖
        controllerBuilder.setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).apply { setLowestPermittedRequestLevel(ImageRequest.RequestLevel.ENCODED_MEMORY_CACHE) }.build())
        // Passing the old controller lets Fresco reuse it instead of starting from a fresh one on
        // each call.
        controllerBuilder.setOldController(draweeView.controller)
        controllerBuilder.setImageRequest(request)
        draweeView.controller = controllerBuilder.build()
    }


}
