/*
 * Runs as a one-argument callback that finishes adding a URL list item. It takes an earlier stored
 * item or null, sets the add time on the item it was built with, and reports progress to the
 * stream parser's listener. It then either starts EPG parsing or completes at once. The parser's
 * state, item and start time are written before EPG parsing begins, so the EPG callback can read
 * them.
 */
package app.iptv.epg;

import app.ads.AdUtils;
import base.UnitValue;
import kotlin.jvm.functions.Function1;
import collections.ListUtils;
import text.StringEndsWithKt;
import app.compose.runtime.CutoffTime;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.epg.EPGParser;

import java.util.List;

public final class UrlItemUpdater implements Function1<Object, Object> {
    public final UrlListItem item;
    public final StreamParser parser;
    public final long startTime;

    public UrlItemUpdater(UrlListItem urlListItem, StreamParser streamParser, long j) {
        this.item = urlListItem;
        this.parser = streamParser;
        this.startTime = j;
    }

    @Override
    public final Object invoke(Object obj) {
        UrlListItem urlListItem = (UrlListItem) obj;
        UrlListItem urlListItem2 = this.item;
        // A null argument means there is no earlier item, so the current time becomes the add
        // time; otherwise the earlier add time is kept.
        if (urlListItem == null) {
            urlListItem2.setAddUrlTime(System.currentTimeMillis());
        } else {
            urlListItem2.setAddUrlTime(urlListItem.getAddUrlTime());
        }
        StreamParser streamParser = this.parser;
        StreamParser.Listener listener = streamParser.listener;
        if (listener != null) {
            String epgUrl = streamParser.epgUrl;
            // Progress is 70 when EPG URLs remain to parse and 100 when there are none; the flag
            // tells the listener whether more work follows.
            int progress = epgUrl != null && epgUrl.length() != 0 ? 70 : 100;
            String epgUrl1 = streamParser.epgUrl;
            listener.updateProgress(progress, !(epgUrl1 == null || epgUrl1.length() == 0));
        }
        streamParser.state = 70;
        streamParser.urlItem = urlListItem2;
        String epgUrl = streamParser.epgUrl;
        streamParser.startTime = System.currentTimeMillis();
        if (epgUrl != null && epgUrl.length() != 0) {
            // parse at most the first three comma-separated EPG urls
            List listSplit = ListUtils.take(StringEndsWithKt.split(epgUrl, new String[]{","}), 3);
            ((EPGParser) streamParser.epgParser.getValue()).parseEpgUrlTest(listSplit, urlListItem2, new EpgParseCallback(listSplit, streamParser, urlListItem2));
        } else {
            // With no EPG URL the item is completed directly, with a null first argument; without
            // a listener nothing is reported.
            StreamParser.Listener listener2 = streamParser.listener;
            if (listener2 != null) {
                listener2.onComplete(null, urlListItem2, streamParser.callback);
            }
        }
        // The logged duration is measured from the startTime passed to the constructor.
        AdUtils.logDebug("parseFileContent duration ->", CutoffTime.formatDuration(System.currentTimeMillis() - this.startTime), "msg");
        return UnitValue.INSTANCE;
    }
}
