/*
 * Runs one queued action chosen by type, casting the untyped first, second and third values to
 * what that branch needs. Short branches forward the three values to one call. Longer branches run
 * one of two runnables depending on a preview session's state, apply a loaded URL list to its
 * management screen, or start a parse chain on an XtreamParser's handler. A type not listed goes
 * to the last branch, and values of the wrong kind make run throw ClassCastException.
 */
package app.iptv.callbacks

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import app.iptv.WeakTaskReference
import app.ui.callback2.HomeAutoUpdateTask
import com.quanorel.player.iptv.bean.BaseInfo
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.inmobi.media.Pd_2
import com.inmobi.media.Td_2
import com.inmobi.media.v6_2
import com.smaato.sdk.nativead.repository.NativeAdRepository
import com.vungle.ads.internal.load.`c_2$b`
import decoder.DecoderEvaluation
import load.LoadEventData
import media.ChannelConstants
import parser.XtreamParseTask
import app.xtream.XtreamParser
import preview.PreviewSession
import java.util.ArrayList

class DispatchRunnable(val first: Any?, val second: Any?,
    val third: Any?, val type: Int
) : Runnable {

    /**
     * Reorders into the primary constructor: DispatchRunnable("a", "b", 4, list) stores first =
     * "a", second = list and third = "b".
     */
    constructor(first: String?, third: String?, type: Int, second: Any?) : this(first, second, third, type)
    override fun run() {

        when (type) {
            0 ->{
                Pd_2.c(first as String, second as Map<String, String>?, third as Td_2)
            }
            1 ->{
                v6_2.a(second as v6_2, first as String?, third as String?)
            }
            2->{
                // Runs the chosen runnable synchronously on the current thread; the other one is
                // not run at all.
                if ((first as PreviewSession).isActive) (second as Runnable).run()
                else (third as Runnable).run()

            }
            3->{
                val holder = first as androidx.media3.exoplayer.audio.a_2
                ChannelConstants.level

                val mediaSource = holder.b
                val e: androidx.media3.exoplayer.e_2 = mediaSource.`this$0`
                e.r.e(second as androidx.media3.common.a_2?, third as DecoderEvaluation?)

            }
            4->{
                // Arguments go in the order first, third, second; third must be non-null, or the
                // cast throws.
                XtreamStreamHomeDB.insertStreamList(first as String?,third as String,second as ArrayList<out BaseInfo>?)

            }
            5->{
                `c_2$b`.b(
                    first as com.vungle.ads.internal.load.c_2,
                    second as com.vungle.ads.internal.downloader.c_2,
                    third as com.vungle.ads.internal.downloader.a_2.a_3
                )

            }
            6->{
                val dispatcher = first as androidx.media3.exoplayer.source.i_2.a_2
                val windowIndex = dispatcher.a
                val listener = second as androidx.media3.exoplayer.source.i_2
                val loadData = third as LoadEventData?
                listener.M(windowIndex, dispatcher.b, loadData)

            }
            7->{
                val collection = first as List<UrlListItem>?
                val itemSet = collection
                val i = second as UrlManagerActivity
                // A non-empty list sets firstItem from third, shows the list and marks a dialog
                // dismissal pending. It then broadcasts update_channel_list_forcibly with that
                // item and finishes the activity. A null or empty list only shows the empty state
                // and leaves the activity open.
                if (collection != null && !collection.isEmpty()) {
                    i.firstItem = third as UrlListItem?
                    i.setItems(itemSet)
                    i.dialogDismissPending = true
                    val intent = Intent("update_channel_list_forcibly")
                    // Carries the item just assigned, which is null when third was null.
                    intent.putExtra("url_item", i.firstItem)
                    i.sendBroadcast(intent)
                    i.finish()
                } else {
                    UrlManagerActivity.dpadKeyHeld
                    i.showEmptyState()
                }

            }
            8->{
                val itemA = second as UrlListItem
                val url = itemA.getUrl()
                val username = itemA.getUserName()
                val password = itemA.getPassWord()
                val itemWeakReference = WeakTaskReference(third as HomeAutoUpdateTask)
                val name = itemA.getUrlName()
                val t = first as XtreamParser
                // Set before posting, so each step of the chain starts the next one. The task runs
                // on the parser's work handler.
                t.continueChain = true
                t.handler.post(XtreamParseTask(url, username, password, name, itemWeakReference, t))

            }
            else->{
                // Every type not handled above ends here.
                NativeAdRepository.s(first as NativeAdRepository, second as Uri?, third as ImageView?)
            }
        }
    }

}
