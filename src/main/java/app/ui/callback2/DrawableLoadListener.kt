package app.ui.callback2

import android.graphics.drawable.Drawable

class DrawableLoadListener : T6.c_2<Drawable> {
    override fun a(s: Drawable?) {
        // Only O6.c_2 drawables are changed; anything else, including null, is ignored.
        if (s is O6.c_2) {
            s.g = 1
        }
    }
}
