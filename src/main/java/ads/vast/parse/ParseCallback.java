/*
 * One callback class serves two roles, and kind picks the behaviour. As a consumer, it forwards a
 * VAST tree result or an inline parse result to static helpers, together with the stored target
 * and argument. As a completer attacher, it schedules camera initialisation on the config's
 * executor. What target and argument must be therefore depends on the role and kind the instance
 * is built for, and a mismatch fails with a ClassCastException.
 */
package ads.vast.parse;

import app.concurrent.CompleterAdapter;
import app.pick.file.CameraConfig;
import app.pick.file.InitRunnable;

import android.content.Context;
import android.os.SystemClock;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class ParseCallback implements NonNullConsumer, CompleterAdapter.CompleterAttacher {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ParseCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object o) {
        // Kind 0 expects a VastResult, with a HashSet target and a consumer argument. Every other
        // kind is treated as a ParseResult, with an InLine.Builder target and a List argument.
        switch (this.kind) {
            case 0:
                VastResult vastResult = (VastResult) o;
                VastTreeBuilder.a((HashSet) this.target, (NonNullConsumer) this.argument, vastResult);
                return;
            default:
                ParseResult result = (ParseResult) o;
                InLineParser.n((InLine.Builder) this.target, (List) this.argument, result);
                return;
        }
    }

    @Override
    public Object attachCompleter(CompleterAdapter.Completer completer) {
        CameraConfig cameraConfig = (CameraConfig) this.target;
        // Calling getClass() here acts as a null check on the config before its executor is read.
        cameraConfig.getClass();
        // The time is taken now, at scheduling time, and handed to the runnable along with the
        // same executor.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Context context = (Context) this.argument;
        Executor executor = cameraConfig.executor;
        executor.execute(new InitRunnable(1, elapsedRealtime, cameraConfig, completer, context, executor));
        // The completer is passed to the runnable rather than completed here, and the call returns
        // only a fixed descriptive string.
        return "CameraX initInternal";
    }
}
