/*
 * Stores up to four arguments and a kind, and on run casts them and makes one call chosen by the
 * kind. Kinds 0 to 3 each forward to a fixed call. Any other kind builds a stream address and
 * hands it to the callback in the fourth field. The four-argument constructor always sets kind 1
 * for a category query; the five-argument one takes the kind explicitly.
 */
package app.iptv.callbacks;

import connection.ConnectionInfo;

import strings.UrlBuilder;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.exoplayer.source.MediaLoadData;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.MovieData;
import com.quanorel.player.iptv.bean.xtream.VodInfo;
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB;
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity;
import com.inmobi.media.Y6_2;
import com.inmobi.media.f7_2;
import com.vungle.ads.internal.load.f_2;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class DeferredActionRunnable implements Runnable {
    public final Object first;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;

    public DeferredActionRunnable(Function1<Object, Object> callback, String second, String third, String fourth) {
        this.kind = 1;
        this.first = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Swaps the middle two arguments: parameter second is stored in field third and parameter
     * third in field second, and run casts each field with that swap in mind.
     */
    public DeferredActionRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = second;
        this.second = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Field third holds the constructor's second argument, used here as the Context,
                // and field second holds the String.
                f7_2.a((f7_2)this.first, (Context)this.third, (String)this.second, (Y6_2)this.fourth);
                return;
            case 1:
                // Built by the four-argument constructor, so no swap applies: the three strings
                // come from second to fourth, and the callback from first.
                XtreamSeriesHomeDB.INSTANCE.getListByCategoryId(((String) this.second), ((String) this.third), ((String) this.fourth), ((Function1) this.first));
                return;
            case 2:
                f_2.b.b(((File) this.first), ((File) this.third), ((ConnectionInfo) this.second), ((File) this.fourth));
                return;
            case 3:
                // Callers pass the EventDispatcher holding the index, then the listener, the
                // MediaPeriodId and the MediaLoadData.
                int i = ((androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher)this.first).windowIndex;
                androidx.media3.exoplayer.source.MediaSourceEventListener source = (androidx.media3.exoplayer.source.MediaSourceEventListener)this.third;
                source.onDownstreamFormatChanged(i, ((MediaSource.MediaPeriodId)this.second), ((MediaLoadData)this.fourth));
                return;
            default:
                int index = DetailActivity.DEFAULT_INDEX;
                // Stream address in the form url/type/user/password/id.extension
                UrlListItem item = (UrlListItem) this.first;
                String url = item.getUrl();
                XteamStreamItem stream = (XteamStreamItem) this.third;
                String streamType = stream.getStreamType();
                String userName = item.getUserName();
                String passWord = item.getPassWord();
                int streamId = stream.getStreamId();
                String extension;
                // Live streams always use the ts extension; other streams take the container
                // extension from the detail page's VOD movie data.
                if (stream.isLiveStream()) {
                    extension = "ts";
                } else {
                    VodInfo vodInfo = ((DetailActivity) this.second).getPlayerViewModel().getVod();
                    MovieData movieData = vodInfo == null ? null : vodInfo.getMovie_data();
                    // The extension is null when the VOD info or its movie data is missing.
                    extension = movieData == null ? null : movieData.getContainer_extension();
                }
                // Example: url "base", type "movie", user "u", password "p" and id 42 give the
                // prefix "base/movie/u/p/42". The prefix is handed to UrlBuilder.concat with "."
                // and the extension, and the result goes to the callback.
                String streamUrl = UrlBuilder.concat(new StringBuilder().append(url).append("/").append(streamType).append("/")
                        .append(userName).append("/").append(passWord).append("/").append(streamId), ".", extension);
                ((Function1<Object, Object>) this.fourth).invoke(streamUrl);
                return;
        }
    }
}
