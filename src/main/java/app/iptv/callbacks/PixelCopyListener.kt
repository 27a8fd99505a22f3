/*
 * Forwards a finished PixelCopy result code, together with the stored target and listener, to the
 * static Qa_2.a.
 */
package app.iptv.callbacks

import android.view.PixelCopy
import com.inmobi.media.Qa_2
import kotlin.jvm.internal.t_2

class PixelCopyListener(val target: t_2, val listener: Qa_2) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        Qa_2.a(target, listener, copyResult)
    }
}
