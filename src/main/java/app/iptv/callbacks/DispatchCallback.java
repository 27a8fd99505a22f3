/*
 * Implements eight callback interfaces, so one object can be handed to the Play services task API,
 * a TabLayout tab setup callback and several others. Most methods ignore kind and cast target to
 * one fixed type, so an instance works only through the interface that matches what was stored as
 * target. Only attachCompleter and apply branch on kind. The default branch of apply registers a
 * result listener on a control and queues ActionRunnable2 kind 12 to unregister it when the
 * listener's future completes.
 */
package app.iptv.callbacks;

import G1.b_2;

import J.a_2;
import J.h_2;

import O0.q_2;

import Q2.k_2;

import android.content.Intent;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.inmobi.media.f1_2;
import com.inmobi.media.g1_2;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import app.ads.AdUtils;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import w.w_2;

public final class DispatchCallback implements OnSuccessListener, O0.i_2, a_2, k_2.a_2, b_2.c_2, Predicate, g.a_2, com.google.android.material.tabs.c_2.b_2 {
    public final int kind;
    /**
     * Typed only as Object. Each method casts it to the type it needs, so a mismatch throws
     * ClassCastException when that method is called.
     */
    public final Object target;

    public DispatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always sets kind 8, so attachCompleter takes its default branch and submits a still capture
     * on captureRequest.
     */
    public DispatchCallback(w_2.d_2 controllerHolder, androidx.camera.core.impl.i_2.a_2 captureRequest) {
        this.kind = 8;
        this.target = captureRequest;
    }

    @Override
    public boolean test(Object obj) {
        return VastEventTracker.b((VastEventTracker) this.target, (Tracking) obj);
    }

    @Override
    public void b(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        UrlListItem urlListItem = AddNewUrlPage.pendingItem;
        AddNewUrlPage addNewUrlPage = (AddNewUrlPage) this.target;
        if (!booleanValue) {
            addNewUrlPage.showConfirmDialog();
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType("*/*");
            String[] strArr = {"video/*", "audio/*"};
            intent.addCategory("android.intent.category.OPENABLE");
            intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
            addNewUrlPage.intentLauncher.a(intent);
        } catch (Throwable th) {
            addNewUrlPage.showConfirmDialog();
            AdUtils.logDebug("E:", th.getMessage(), "msg");
        }
    }

    @Override
    public Object attachCompleter(b_2.a_2 completer) {
        switch (this.kind) {
            case 4:
                coroutines.core.G_2 deferred = (coroutines.core.G_2) this.target;
                deferred.U(new c4.a_2(completer, deferred));
                return "Deferred.asListenableFuture";
            default:
                w.z_2 stillCaptureCallback = new w.z_2(completer);
                ((androidx.camera.core.impl.i_2.a_2) this.target).b(stillCaptureCallback);
                return "submitStillCapture";
        }
    }

    @Override
    public ja.d_2 apply(Object obj) throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 2:
                return ((F.i_2) ((ja.d_2) this.target).get()).b();
            default:
                B4.k_2 condition = new B4.k_2(15);
                w_2.g_2 pipeline = (w_2.g_2) this.target;
                I.c_2 executor = pipeline.c;
                // f is a duration in nanoseconds and is converted to milliseconds for the wrapper
                // below; for example, 5,000,000,000 ns becomes 5000 ms.
                long j = w_2.g_2.f;
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                long millis = timeUnit.toMillis(j);
                w_2.f_2 resultListener = new w_2.f_2(condition);
                w.j_2 control = pipeline.a;
                // The listener is registered before its cleanup is attached, so the cleanup can
                // only ever run after registration.
                control.j(resultListener);
                // Unregisters the listener once its future completes.
                ActionRunnable2 removeListener = new ActionRunnable2(12, control, resultListener);
                b_2.d_2 future = resultListener.b;
                // The cleanup is queued on control.c and fires when the listener's future
                // completes.
                future.b.addListener(removeListener, control.c);
                // Wraps the listener's future together with the pipeline's executor and the
                // millisecond timeout.
                return b_2.a(new h_2(future, executor, millis));
        }
    }

    @Override
    public void c(TabLayout.g_2 tab, int i) {
        int i2 = FavoriteActivity.DEFAULT_TAB_INDEX;
        tab.b((CharSequence) ((List) this.target).get(i));
    }

    @Override
    public double e(double d) {
        q_2 q_22 = (q_2) this.target;
        double d2 = q_22.e;
        double d3 = q_22.d;
        return d >= d2 * d3 ? (Math.pow(d, 1.0d / q_22.a) - q_22.c) / q_22.b : d / d3;
    }

    @Override
    public void invoke(Object obj) {
        ((N2.u_2.c_2) obj).E(((androidx.media3.exoplayer.e_2) this.target).N);
    }

    @Override
    public void onSuccess(Object obj) {
        g1_2.a((f1_2) this.target, obj);
    }
}
