/*
 * Receives the parsed UrlListItem and queues a UrlItemSaveTask through MainHandler with that item
 * and the captured name reference, original item, name, URL, title and activity.
 */
package app.ui.callback2

import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import kotlin.jvm.internal.Ref

class UrlParseCallback(
    private val nameRef: Ref.ObjectRef<String>,
    private val item: UrlListItem,
    private val name: String,
    private val url: String,
    private val title: String,
    private val activity: UrlManagerActivity,
) : Function1<Any?, Any?> {


    override fun invoke(any: Any?): Any? {
        // The argument must be a UrlListItem, or the cast throws.
        val query = any as UrlListItem
        MainHandler.post(UrlItemSaveTask(
            query,
            this.nameRef,
            this.item,
            this.name,
            this.url,
            this.title,
            this.activity
        ))
        return Unit
    }
}
