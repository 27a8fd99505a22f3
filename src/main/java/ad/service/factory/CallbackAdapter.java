/*
 * Packs many single-method callbacks into one class. Each object holds one payload and a kind
 * code, and each interface method casts the payload to the type it needs and forwards to it. Only
 * onConfigureTab and invoke read kind; every other method assumes the payload's type. An adapter
 * must therefore be built with a payload that matches the interface it will be called through, or
 * the cast throws ClassCastException.
 */
package ad.service.factory;

import androidx.camera.core.impl.DeferrableSurface;

import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import camera2.CameraSessionManager;
import cameraview.PreviewStreamStateObserver;
import cameraview.PreviewView;
import colorspace.TransferParameters;
import concurrent.ListenableFuture;
import futures.CallbackToFutureAdapter;
import persistence.EventStore;
import playback.PlaybackInfo;
import player.Player;
import player.PlayerUpdate;
import remote.market.google.config.ConfigManagerGP;
import resolvers.FutureResolver;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behavior
 * where one method serves more than one use.
 */
public final class CallbackAdapter implements BiFunction, CallbackToFutureAdapter.Resolver, colorspace.DoubleFunction,
        arch.Function, listeners.ListenerSet.Event, SuccessContinuation,
        synchronization.SynchronizationGuard.CriticalSection,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, async.AsyncFunction,
        OnCompleteListener {
    /**
     * Read only by onConfigureTab (8 against anything else) and invoke (4 against anything else).
     */
    public final int kind;
    /**
     * The single target object, whose runtime type must fit whichever method is called.
     */
    public final Object payload;

    public CallbackAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Tab-title form: kind 9 sends onConfigureTab to its default branch, which also styles the
     * first tab.
     */
    public CallbackAdapter(ArrayList titles, SeriesDetailFragment fragment) {
        this.kind = 9;
        this.payload = titles;
    }

    @Override
    public ListenableFuture apply(Object object) {
        CameraSessionManager.SessionOperation operation = (CameraSessionManager.SessionOperation) this.payload;
        // Wraps the held session operation in a FutureResolver with code 6 and lets
        // CallbackToFutureAdapter turn it into a ListenableFuture.
        return CallbackToFutureAdapter.getFuture(new FutureResolver(operation, 6));
    }

    @Override
    public Object transform(Object object) {
        PreviewStreamStateObserver observer = (PreviewStreamStateObserver) this.payload;
        PreviewView.StreamState state = PreviewView.StreamState.STREAMING;
        // Whatever the input, reports the preview stream as STREAMING and then returns null.
        observer.updatePreviewStreamState(state);
        return null;
    }

    @Override
    public Object apply(Object object, Object value) {
        MacroInjector macroInjector = (MacroInjector) this.payload;
        Map.Entry entry = (Map.Entry) object;
        // The map entry comes in as the first argument and the string value as the second; both
        // go, with the held injector, to MacroInjector.a, and its result is returned.
        return MacroInjector.a(macroInjector, entry, (String) value);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        DeferrableSurface surface = (DeferrableSurface) this.payload;
        // The store into surface.d happens while holding surface.a's monitor, so other code that
        // locks the same object sees it in order.
        synchronized (surface.a) {
            surface.d = completer;
        }
        // The returned label names the surface through its toString.
        return "DeferrableSurface-termination(" + surface + ")";
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Both branches pass the list item at position to tab.b, so the list needs at least
        // position + 1 CharSequence items or get throws. Kind 8 does only that. Any other kind,
        // including 9 from the two-argument constructor, also calls setTabTextBold with true for
        // position 0 alone.
        switch (this.kind) {
            case 8:
                List list = (List) this.payload;
                tab.b((CharSequence) list.get(position));
                return;
            default:
                ArrayList arrayList = (ArrayList) this.payload;
                tab.b((CharSequence) arrayList.get(position));
                SeriesDetailFragment.setTabTextBold(tab, position == 0);
                return;
        }
    }

    @Override
    public double evaluate(double x) {
        TransferParameters params = (TransferParameters) this.payload;
        double scale = params.b;
        // Piecewise: from params.e upward it computes (b·x + c)^a + f, and below that it computes
        // d·x + g. For example, with a=2, b=1, c=0, d=0.5, e=0.1, f=g=0, x=0.5 gives 0.25 and
        // x=0.05 gives 0.025. x equal to e takes the power branch.
        return x >= params.e ? (Math.pow(scale * x + params.c, params.a) + params.f) : (x * params.d) + params.g;
    }

    @Override
    public Object execute() {
        EventStore eventStore = (EventStore) this.payload;
        // Runs as the critical section and returns whatever cleanUp returns.
        return eventStore.cleanUp();
    }

    @Override
    public void invoke(Object object) {
        // Kind 4 reads the payload as PlaybackInfo and passes its state and enabled flag to
        // onStateChanged. Any other kind casts the payload to PlayerUpdate and passes it to
        // onUpdate. In both branches the argument must be a Player.Listener.
        switch (this.kind) {
            case 4:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.payload;
                ((Player.Listener) object).onStateChanged(playbackInfo.state, playbackInfo.enabled);
                return;
            default:
                ((Player.Listener) object).onUpdate((PlayerUpdate) this.payload);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Called once the task finishes, whether it succeeded or failed; the held manager and the
        // task go to its static handler.
        ConfigManagerGP.onFetchComplete((ConfigManagerGP) this.payload, task);
    }

    @Override
    public Task then(Object object) {
        // Ignores the previous result and returns an already completed Task that holds the
        // payload, so the chain carries on with that value.
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.c_2.a_2) this.payload);
    }
}
