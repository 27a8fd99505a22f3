package app.iptv

import android.net.Uri

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder

object ImageLoader {

    fun loadImageUri(imageUrl: String?, draweeView: SimpleDraweeView) {
        // A null or empty URL leaves the view and its current image untouched.
        if (imageUrl.isNullOrEmpty()) return
        val uri = Uri.parse(imageUrl)

        val request = ImageRequestBuilder.c(uri).apply { d = N8.e_2(0) }.a()
        val supplier = y8.a_2.a
        val controllerBuilder = y8.c_2(supplier.a, supplier.c, supplier.b)
        // 此处设置的请求随后被 request 覆盖
        controllerBuilder.b = ImageRequestBuilder.c(uri).apply { e = N8.f_2.c }.a()
        controllerBuilder.c = draweeView.controller
        controllerBuilder.b = request
        draweeView.controller = controllerBuilder.a()
    }


}
