/*
 * Moves an item result onto the main thread. Each invoke posts a UrlImportRunnable with the page,
 * the received item (possibly null) and the stored name and URL, then returns Unit without waiting
 * for it to run.
 */
package app.ui.callback2;

import android.os.Handler;

import app.timezone.MainHandler;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlItemHandler implements Function1<Object, Object> {
    public final AddNewUrlPage activity;
    public final String name;
    public final String url;

    public UrlItemHandler(AddNewUrlPage activity, String name, String url) {
        this.activity = activity;
        this.name = name;
        this.url = url;
    }

    @Override
    public final Object invoke(Object item) {
        Handler handler = MainHandler.handler;
        MainHandler.post(new UrlImportRunnable(this.activity, (UrlListItem) item, this.name, this.url));
        return Unit.INSTANCE;
    }
}
