/*
 * Bundles two callbacks into one two-argument function object: kind, set in the constructor, picks
 * the branch invoke runs, and target must have the type that branch casts it to. Kind 1 handles an
 * episode click against a PlayerAnthologyFragment, and every other kind reports an OkHttp result
 * to a (Boolean, Int) callback.
 */
package app.transfer.send

import android.util.Log
import android.view.View

import com.quanorel.player.iptv.bean.xtream.AnthologyItem
import com.quanorel.player.iptv.xtream.ui.page.PlayerAnthologyFragment

import java.io.IOException

import app.iptv.PlaybackQueue
import app.handlers.ContentHolder
import app.viewmodel.XtreamDetailViewModel
import okhttp3.Response

class TransferActionHandler : (Any?, Any?) -> Any? {

    val kind: Int

    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // 에피소드 목록에서 항목 클릭
        1 -> {
            p1 as View
            if (p2 is AnthologyItem) {
                val fragment = target as PlayerAnthologyFragment
                // indexOf gives -1 for an item not in the list; the 0 fallback applies only when
                // the list itself is null.
                val index = fragment.episodeList?.indexOf(p2) ?: 0
                PlaybackQueue.setCurrentIndex(index)
                fragment.viewModel?.setSelected(index)
                val url = p2.url
                val list = fragment.episodeList ?: ArrayList()
                @Suppress("UNCHECKED_CAST")
                val mediaInfo = ContentHolder(url, p2, list as List<Any>)
                fragment.viewModel?.setPosition(0L)
                fragment.viewModel?.let { XtreamDetailViewModel.bindServer(it, mediaInfo) }
            }
            Unit
        }

        // 토큰 확인 응답 처리
        else -> {
            val response = p1 as Response?
            val e = p2 as IOException?
            @Suppress("UNCHECKED_CAST")
            val callback = target as (Boolean, Int) -> Unit
            // A null response means the request failed, so the callback gets false and code -1.
            if (response == null) {
                Log.e("HttpsRemoteController", "checkToken failed!", e)
                callback(false, -1)
            } else {
                val code = response.code
                callback(response.isSuccessful, code)
                // The response is closed only after its code has been read and passed on.
                response.close()
            }
            Unit
        }
    }
}
