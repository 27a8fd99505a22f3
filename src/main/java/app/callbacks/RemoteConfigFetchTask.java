/*
 * Bundles four unrelated callbacks over the same two captured values. accept hands a parse result
 * to CompanionParser. attachCompleter stores the completer in a captured reference and returns a
 * label. execute asks an uploader's store for the events of a request. then finishes one
 * connection attempt: it reads the HTTP status and on 200 starts reading. Whatever happens, it
 * afterwards passes the streams to b, resets field b, and either calls k with the current time or
 * reports the outcome through g or h.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import futures.FutureAdapter;
import scheduling.Uploader;
import synchronization.Guard;
import text.StringConcat;
import transport.SyncRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Shared callback: each implemented interface reads the two captured values as the types it needs.
public final class RemoteConfigFetchTask implements NonNullConsumer, FutureAdapter.Resolver, Continuation, Guard.Section {
    public final Object first;
    public final Object second;

    public RemoteConfigFetchTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        ParseResult result = (ParseResult) value;
        CompanionParser.j((Companion.Builder) first, (List) second, result);
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        ((AtomicReference) first).set(completer);
        // Example: a second value of abc yields abc-cancellation.
        return StringConcat.concat(new StringBuilder(), (String) second, "-cancellation");
    }

    @Override
    public Object execute() {
        // Returns whatever the uploader's store holds for the captured request.
        return ((Uploader) first).store.eventsFor((SyncRequest) second);
    }

    @Override
    public Object then(Task task) {
        Task connectionTask = (Task) second;
        com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) first;
        Clock clock = client.p;
        InputStream inputStream = null;
        InputStream errorStream = null;
        Integer responseCode = null;
        try {
            try {
                // A failed connection task becomes an IOException, so it takes the same catch path
                // as a read failure.
                if (!connectionTask.isSuccessful()) {
                    throw new IOException(connectionTask.getException());
                }
                client.f = (HttpURLConnection) connectionTask.getResult();
                inputStream = client.f.getInputStream();
                errorStream = client.f.getErrorStream();
                // Stays null if any earlier step throws; the finally block treats a null status as
                // retryable unless e is set.
                responseCode = client.f.getResponseCode();
                // Only a 200 status goes on to read from the connection. Every other code is
                // handled in the finally block.
                if (responseCode == 200) {
                    synchronized (client) {
                        client.c = 8;
                    }
                    client.q.m(0, com.google.firebase.remoteconfig.internal.e_2.f);
                    (client.g = client.j(client.f)).c();
                }
            } catch (IOException e) {
                // When client.e is set the failure is not logged; field c is set under the client
                // lock instead, as on success.
                if (client.e) {
                    synchronized (client) {
                        client.c = 8;
                    }
                } else {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                }
            }
        } finally {
            // Runs on every outcome, so the streams reach b and field b is reset under the lock
            // even after an exception.
            client.b(inputStream, errorStream);
            synchronized (client) {
                client.b = false;
            }
            // Retryable when e is not set and either no status was read or d accepts the code.
            // Example: a failed task leaves responseCode null, so k is called with the current
            // time.
            boolean retryable = !client.e && (responseCode == null || com.google.firebase.remoteconfig.internal.d_2.d(responseCode));
            if (retryable) {
                client.k(new Date(clock.currentTimeMillis()));
            }
            // Example: with e set and status 500, the attempt is not retryable and the code is not
            // 200, so an exception carrying 500 goes to g. A 403 instead uses the text read from
            // the error stream as the message.
            if (!retryable && responseCode != null && responseCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                String message = responseCode.intValue() == 403
                        ? com.google.firebase.remoteconfig.internal.d_2.f(client.f.getErrorStream()) : format;
                client.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), message, 0));
            } else {
                // Reached when the attempt was retryable, when no status was read, or when the
                // status was 200.
                client.h();
            }
        }
        // Cleared after the finally block, so the next attempt does not start with the previous
        // connection or g value.
        client.f = null;
        client.g = null;
        // Completes with a null result. Outcomes are reported through the client, not through the
        // returned task.
        return Tasks.forResult(null);
    }
}
