/*
 * Receives a URL list item from an asynchronous step and posts an XtreamSaveRunnable onto the main
 * handler. The runnable carries the page and the four text values held here, so all UI work
 * happens on the main thread. The item may be null; it is passed on unchanged, and the runnable
 * branches on it.
 */
package app.ui.callback2;

import android.os.Handler;

import app.timezone.MainHandler;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlItemForwarder implements Function1<Object, Object> {
    public final AddNewUrlPage activity;
    public final String name;
    public final String url;
    public final String userName;
    public final String password;

    public UrlItemForwarder(AddNewUrlPage activity, String name, String url, String userName, String password) {
        this.activity = activity;
        this.name = name;
        this.url = url;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public final Object invoke(Object item) {
        Handler handler = MainHandler.handler;
        MainHandler.post(new XtreamSaveRunnable(this.activity, (UrlListItem) item, this.name, this.url, this.userName, this.password));
        return Unit.INSTANCE;
    }
}
