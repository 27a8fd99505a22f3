/*
 * Implements four callback interfaces in one class, using a kind fixed at construction plus two
 * stored objects to decide what each callback does. accept and invoke branch on kind, while
 * attachCompleter and then ignore it and depend only on the runtime types of target and argument.
 * An instance can only be used through an interface whose casts match what it was built with; the
 * other methods would throw ClassCastException. The then path records a task's outcome as a status
 * value, and a timestamp on success, before passing the task on.
 */
package app.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.c_2;
import com.google.firebase.remoteconfig.internal.e_2;

import app.pick.file.SurfaceRequest;
import events.EventData;
import futures.Completers;
import listeners.ListenerSet;
import playback.PlayerEventListener;
import tracking.UrlItemTracker;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallbackHandler implements NonNullConsumer, Completers.CompleterAttacher, ListenerSet.Event, Continuation {
    /**
     * Second operand: a list for the parser kinds, an AtomicReference for attachCompleter, an
     * event payload for invoke, or a Date for then.
     */
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * Arguments come as kind, then target, then argument.
     */
    public MultiCallbackHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 and 1 pass a parse result, together with the stored builder and list, to parser
        // helpers. Every other kind, including 3, treats target and argument as two
        // NonNullConsumers.
        switch (this.kind) {
            case 0:
                IconParser.f((Icon.Builder) this.target, (List) this.argument, (ParseResult) obj);
                return;
            case 1:
                WrapperParser.f((Wrapper.Builder) this.target, (List) this.argument, (ParseResult) obj);
                return;
            default:
                NonNullConsumerUtils.a((NonNullConsumer) this.target, (NonNullConsumer) this.argument, obj);
                return;
        }
    }

    @Override
    public Object attachCompleter(Completers.Completer completer) {
        // Publishing the completer through the shared AtomicReference lets code holding that
        // reference complete the future outside this method.
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.target;
        ((AtomicReference) this.argument).set(completer);
        // The returned string is only a label built from the request's hash code; a hashCode of
        // 1234 gives SurfaceRequest-surface-recreation(1234).
        return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
    }

    @Override
    public void invoke(Object obj) {
        // Only kind 3 reports a URL item tracker event; any other kind reports event data, so
        // target must be an EventInfo in both cases.
        int i = this.kind;
        PlayerEventListener param = (PlayerEventListener) obj;
        switch (i) {
            case 3:
                param.onUrlItemTrackerEvent((PlayerEventListener.EventInfo) this.target, (UrlItemTracker) this.argument);
                return;
            default:
                param.onEventData((PlayerEventListener.EventInfo) this.target, (EventData) this.argument);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        c_2 fetchHandler = (c_2) this.target;
        // Throws NullPointerException here, before the task is examined, if target is null.
        fetchHandler.getClass();
        boolean isSuccessful = task.isSuccessful();
        e_2 metadataStore = fetchHandler.h;
        // Status codes written below are -1 after success (together with the time taken from the
        // Date argument), 2 for a throttled fetch and 1 for any other failure.
        if (isSuccessful) {
            Date date = (Date) this.argument;
            // Each write happens while holding the store's field b as a monitor, so updates to the
            // same keys from different threads do not interleave.
            synchronized (metadataStore.b) {
                metadataStore.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task that reports no exception leaves the stored status as it was.
            if (exception == null) {
                return task;
            }
            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                synchronized (metadataStore.b) {
                    metadataStore.a.edit().putInt("last_fetch_status", 2).apply();
                }
            } else {
                synchronized (metadataStore.b) {
                    metadataStore.a.edit().putInt("last_fetch_status", 1).apply();
                }
            }
        }
        // The task is returned unchanged, so the next step in the chain sees the original result
        // or failure.
        return task;
    }
}
