/*
 * Packs many unrelated one-off actions into a single Runnable. The constructor stores a kind
 * selector and two untyped arguments, and run() casts those arguments to the types that kind
 * expects before calling into player, camera, database, ad and UI code. The casts happen only when
 * run() executes, so a wrong pairing of kind and arguments fails with ClassCastException on
 * whichever thread runs the task, not at construction. Kind 5 sets the visibility of the home page
 * search guide. Kind 12 is the listener cleanup that DispatchCallback.apply schedules once a
 * capture result arrives.
 */
package app.iptv.callbacks;

import Ga.h_2;

import Q2.E_2;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.audio.a_2;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.databinding.AccessSearchGuideBinding;
import com.quanorel.player.iptv.databinding.FragmentChannelBinding;
import com.quanorel.player.iptv.db.channel.ChannelDB;
import com.quanorel.player.iptv.ui.page.HomeFragment;
import com.inmobi.media.P0_2;
import com.inmobi.media.S0_2;
import com.inmobi.media.ec;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o3.b_2;
import o3.q_2;

import w.w_2;

import app.iptv.FeatureGate;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 13 have their own cases, and every other
     * value, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * The type depends on kind, and so does its role: for kind 4 it is the callback and for kind 5
     * the channel list, so it is not always the first argument of the target call.
     */
    public final Object first;
    public final Object second;

    public ActionRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * All three fields are final, so running the same instance twice repeats the same action with
     * the same arguments.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 pass both stored arguments unchanged to a static method and do nothing
            // else.
            case 0:
                P0_2.b((S0_2) this.first, (WeakReference) this.second);
                return;
            case 1:
                ec.b((ec) this.first, (String) this.second);
                return;
            // Forwards the Exception held in second to t on the object reached through the
            // callback's b field and its enclosing instance.
            case 2:
                {
                    a_2 audioCallback = (a_2) this.first;
                    audioCallback.getClass();
                    int i = E_2.a_5;
                    audioCallback.b.this$0.r.t((Exception) this.second);
                    return;
                }
            case 3:
                {
                    androidx.media3.exoplayer.hls.playlist.a_2.b_2 playlistBundle = (androidx.media3.exoplayer.hls.playlist.a_2.b_2) this.first;
                    // Clears i before e runs, so e sees the flag already reset while it handles
                    // the Uri.
                    playlistBundle.i = false;
                    playlistBundle.e((Uri) this.second);
                    return;
                }
            case 4:
                // The String key comes from second and the Function1 callback from first, which is
                // the reverse of the field order.
                ChannelDB.INSTANCE.getAll((String) this.second, (Function1) this.first);
                return;
            case 5:
                {
                    FeatureGate.FeatureGateChecker.getClass();
                    // When the gate reports enabled, the demo check below is skipped and the guide
                    // goes straight to the hiding branch.
                    boolean enabled = FeatureGate.FeatureGateChecker.isEnabled();
                    HomeFragment homeFragment = (HomeFragment) this.second;
                    if (!enabled) {
                        List list = (List) this.first;
                        // A single demo playlist shows the search guide.
                        if (list != null && !list.isEmpty() && list.size() == 1) {
                            // Reached only for a list of exactly one item; a null or multi-item
                            // list falls through to the hiding branch.
                            UrlListItem selectedItem = homeFragment.getSelectedUrlItem();
                            if (selectedItem != null && selectedItem.isDemo()) {
                                FragmentChannelBinding fragmentChannelBinding = homeFragment.binding;
                                if (fragmentChannelBinding != null) {
                                    AccessSearchGuideBinding accessSearchGuideBinding = fragmentChannelBinding.searchGuideAccessHomePage;
                                    if (accessSearchGuideBinding != null) {
                                        View root = accessSearchGuideBinding.getRoot();
                                        if (root != null) {
                                            // 0 is View.VISIBLE. A hidden guide is shown and
                                            // reported as true. An already visible guide is
                                            // reported again only when needsRefresh is set, and
                                            // the flag is then cleared. For example, with the
                                            // guide GONE the first run shows it and reports true;
                                            // a later run with needsRefresh true reports true and
                                            // resets the flag; a run with needsRefresh false does
                                            // nothing.
                                            if (root.getVisibility() != 0) {
                                                FragmentChannelBinding fragmentChannelBinding2 = homeFragment.binding;
                                                if (fragmentChannelBinding2 != null) {
                                                    AccessSearchGuideBinding accessSearchGuideBinding2 = fragmentChannelBinding2.searchGuideAccessHomePage;
                                                    if (accessSearchGuideBinding2 != null) {
                                                        View root2 = accessSearchGuideBinding2.getRoot();
                                                        if (root2 != null) {
                                                            root2.setVisibility(0);
                                                        }
                                                    }
                                                }
                                                HomeFragment.reportGuideStatus(true);
                                            } else if (homeFragment.getNeedsRefresh()) {
                                                HomeFragment.reportGuideStatus(true);
                                                homeFragment.setNeedsRefresh(false);
                                            }
                                        }
                                    }
                                }
                                // Returns even when the binding or the guide root is null, so a
                                // selected demo item never reaches the hiding code below.
                                return;
                            }
                        }
                    }
                    // Hiding branch, reached when the gate is enabled, the list is not a single
                    // item, or the selected item is absent or not a demo; a null binding makes it
                    // a no-op.
                    FragmentChannelBinding fragmentChannelBinding3 = homeFragment.binding;
                    if (fragmentChannelBinding3 != null) {
                        AccessSearchGuideBinding accessSearchGuideBinding3 = fragmentChannelBinding3.searchGuideAccessHomePage;
                        if (accessSearchGuideBinding3 != null) {
                            View root3 = accessSearchGuideBinding3.getRoot();
                            if (root3 != null) {
                                // 8 is View.GONE. This mirrors the showing logic: it reports false
                                // on the transition, and afterwards only when needsRefresh is set,
                                // which it then clears.
                                if (root3.getVisibility() != 8) {
                                    FragmentChannelBinding fragmentChannelBinding4 = homeFragment.binding;
                                    if (fragmentChannelBinding4 != null) {
                                        AccessSearchGuideBinding accessSearchGuideBinding4 = fragmentChannelBinding4.searchGuideAccessHomePage;
                                        if (accessSearchGuideBinding4 != null) {
                                            View root4 = accessSearchGuideBinding4.getRoot();
                                            if (root4 != null) {
                                                root4.setVisibility(8);
                                            }
                                        }
                                    }
                                    HomeFragment.reportGuideStatus(false);
                                } else if (homeFragment.getNeedsRefresh()) {
                                    HomeFragment.reportGuideStatus(false);
                                    homeFragment.setNeedsRefresh(false);
                                }
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    Runnable runnable = (Runnable) this.second;
                    j.s_2.a_2 task = (j.s_2.a_2) this.first;
                    task.getClass();
                    // The finally block runs task.a() even when the runnable throws; the exception
                    // still propagates to whoever called run().
                    try {
                        runnable.run();
                        return;
                    } finally {
                        task.a();
                    }
                }
            // The first argument is only touched by getClass(), which throws NullPointerException
            // if it is null before c() runs on the second.
            case 7:
                ((b_2.g_2) this.first).getClass();
                ((q_2) this.second).c();
                return;
            case 8:
                NativeAdRepository.t((ImageView) this.first, (Bitmap) this.second);
                return;
            // Passes the second argument to a on the entry's key; the entry's value is never read.
            case 9:
                ((Pa.b_2) ((Map.Entry) this.first).getKey()).a((Pa.a_2) this.second);
                throw null;
            case 10:
                {
                    w.j_2 control = (w.j_2) this.first;
                    // t() is read once here, so the r9.i_2 task gets a fixed value. The wrapped
                    // result then goes to J.l_2.e together with the completer from second and the
                    // executor from I.a_2.a().
                    long t = control.t();
                    J.l_2.e(true, G1.b_2.a(new r9.i_2(control, t)), (G1.b_2.a_2) this.second, I.a_2.a());
                    return;
                }
            case 11:
                {
                    w.q_2 camera = (w.q_2) this.first;
                    camera.getClass();
                    String str = (String) this.second;
                    // The transition is logged before the map is touched, so the message appears
                    // even when str has no entry.
                    camera.u("Use case " + str + " INACTIVE", null);
                    LinkedHashMap linkedHashMap = camera.a.b;
                    // An absent id skips the map update, but L() below still runs.
                    if (linkedHashMap.containsKey(str)) {
                        androidx.camera.core.impl.y_2.a_2 attachInfo = (androidx.camera.core.impl.y_2.a_2) linkedHashMap.get(str);
                        attachInfo.f = false;
                        // The entry is removed only once both flags are false. For example, an
                        // entry with e still true keeps its slot with f now false, while one with
                        // e false is dropped.
                        if (!attachInfo.e) {
                            linkedHashMap.remove(str);
                        }
                    }
                    // Runs on every path of this case, after the map has been updated.
                    camera.L();
                    return;
                }
            // Removes the listener from control's b.a collection. DispatchCallback.apply queues
            // this kind when the listener's future completes, so the listener does not stay
            // registered.
            case 12:
                ((w.j_2) this.first).b.a.remove((w_2.f_2) this.second);
                return;
            // Forwards the opened CameraDevice to onOpened on the wrapped a.
            case 13:
                ((x.j_2.b_2) this.first).a.onOpened((CameraDevice) this.second);
                return;
            // Catches every kind not listed above, so an unexpected kind runs this branch instead
            // of being ignored.
            default:
                ((ya.x_2) this.first).a((h_2) this.second);
                return;
        }
    }
}
