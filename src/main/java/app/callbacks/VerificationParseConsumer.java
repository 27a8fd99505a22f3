/*
 * Stores two objects whose meaning depends on which interface method is called. As a
 * NonNullConsumer, they are a Verification builder and a list for VerificationParser.f. As a
 * TaskRunner.Job, they are a FavoriteSyncWorker and the SyncRequest its client syncs. As a
 * ListenerHub.Action, they are the media source and audio sink event passed to a PlaybackListener.
 * A given pair fits only one use; calling another method throws ClassCastException.
 */
package app.callbacks;

import androidx.media3.exoplayer.audio.AudioSink;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import events.ListenerHub;
import model.SyncRequest;
import playback.PlaybackListener;
import tasks.TaskRunner;
import worker.FavoriteSyncWorker;

import java.util.List;

public final class VerificationParseConsumer implements NonNullConsumer, ListenerHub.Action, TaskRunner.Job {
    public final Object first;
    public final Object second;

    public VerificationParseConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object value) {
        VerificationParser.f((Verification.Builder) this.first, (List) this.second, (ParseResult) value);
    }

    @Override // tasks.TaskRunner.Job
    public Object execute() {
        // Returns the client's sync result as is, with no wrapping or error handling here.
        return ((FavoriteSyncWorker) this.first).client.sync((SyncRequest) this.second);
    }

    @Override // events.ListenerHub.Action
    public void invoke(Object listener) {
        ((PlaybackListener) listener).onAudioSinkEvent((PlaybackListener.DefaultMediaSource) this.first, (AudioSink.a_2) this.second);
    }
}
