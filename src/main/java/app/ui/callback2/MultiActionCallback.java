package app.ui.callback2;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.databinding.ActivityProgressBinding;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity;
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity;
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment;

import java.util.Collection;
import java.util.List;

import app.iptv.RemoteConfigFlags;
import app.iptv.UrlListManager;
import app.tasks2.FragmentListTask;
import app.timezone.MainHandler;
import app.ui.callback.UrlCallback;
import kotlin.jvm.functions.Function1;
import player.compose.HistoryLoadAction;
import kotlin.Unit;

/**
 * A one-argument callback whose behaviour, and the type of target, are chosen by mode. Mode 0
 * reports whether a list has items to a UrlCallback. Mode 1 hides a frame on false. Mode 2
 * finishes connecting to an Xtream server. Mode 3 shows a live list or clears the favorites flag.
 * Any other mode forwards the list to another Function1. Each branch casts target to the type it
 * expects, so a wrong pairing fails with ClassCastException when invoked. Every branch returns
 * Unit.
 */
public final class MultiActionCallback implements Function1<Object, Object> {
    public final int mode;
    public final Object target;

    public MultiActionCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                List list = (List) value;
                boolean keyHeld = UrlManagerActivity.dpadKeyHeld;
                Collection collection = (Collection) list;
                UrlCallback urlCallback = (UrlCallback) target;
                // A null or empty list sends FALSE. A non-empty list sends the current value of
                // RemoteConfigFlags.isP2tEntranceEnabled rather than TRUE, so a list with items
                // can still report false.
                if (collection == null || collection.isEmpty()) {
                    urlCallback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                urlCallback.invoke(RemoteConfigFlags.isP2tEntranceEnabled);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) value).booleanValue();
                int tab = XtreamSearchActivity.Companion.getDefaultTab();
                // True leaves the frame as it is. False sets it to GONE (8), and a null frame is
                // skipped.
                if (!booleanValue) {
                    FrameLayout frameLayout = (FrameLayout) target;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                UrlListItem pendingItem = ConnectXtreamServerActivity.pendingItem;
                // A false result, or a true result while no pending item is set, falls back to
                // ConnectXtreamServerActivity.postDelayedUpdate.
                if (((Boolean) value).booleanValue()) {
                    UrlListItem urlListItem = ConnectXtreamServerActivity.pendingItem;
                    if (urlListItem != null) {
                        // Both the update time and the last-use time are stamped before loading.
                        // Each reads the clock on its own, so the two values can differ slightly.
                        urlListItem.setUpdateTime(System.currentTimeMillis());
                        UrlListItem lastAdded = UrlListManager.lastAddedItem;
                        UrlListManager.updateLastUseTime(urlListItem, System.currentTimeMillis());
                        // The progress animator is cancelled and the loading group is set to GONE.
                        // The Xtream item is then requested with the item's URL and user name, and
                        // HistoryLoadAction(3, ...) receives the result.
                        ValueAnimator valueAnimator = ((ActivityProgressBinding) ((ConnectXtreamServerActivity) target).getBinding()).lvProgress.getAnimator();
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        ((ActivityProgressBinding) ((ConnectXtreamServerActivity) target).getBinding()).groupLoadingState.setVisibility(8);
                        String url = urlListItem.getUrl();
                        String userName = urlListItem.getUserName();
                        UrlListManager.getXtreamItem(new HistoryLoadAction(3, urlListItem, (ConnectXtreamServerActivity) target), url, userName);
                    } else {
                        ConnectXtreamServerActivity.postDelayedUpdate((ConnectXtreamServerActivity) target);
                    }
                } else {
                    ConnectXtreamServerActivity.postDelayedUpdate((ConnectXtreamServerActivity) target);
                }
                return Unit.INSTANCE;
            case 3:
                List liveList = (List) value;
                // A non-empty list is posted to the main handler inside a FragmentListTask(5,
                // ...). A null or empty list instead sets showFavorites to FALSE, and nothing is
                // posted.
                if (liveList != null && liveList.size() != 0) {
                    MainHandler.post(new FragmentListTask(5, (LiveListFragment) target, liveList));
                    return Unit.INSTANCE;
                }
                ((LiveListFragment) target).showFavorites = Boolean.FALSE;
                return Unit.INSTANCE;
            default:
                ((Function1<Object, Object>) target).invoke((List) value);
                return Unit.INSTANCE;
        }
    }


}
