/*
 * A multi-role helper: one class acts as a checked function, filter rule, component provider,
 * interpolator, event, function and failure listener. Where a method has more than one branch,
 * kind chooses it. Static helpers cover debug logging, collecting parse errors into a list, layout
 * rules keyed by string hashes, and a small arithmetic formula. The instance methods mostly
 * delegate straight to static code elsewhere, and evaluate rejects every input.
 */
package app.bootstrap;

import app.components.ComponentProvider;
import app.components.ComponentSource;
import app.curves.Interpolator;
import app.curves.TransferCurves;
import app.events.EventQueue;
import app.filter.FilterChain;
import app.listeners.ListenerTarget;

import android.net.UrlQuerySanitizer;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.datatransport.TransportRegistrar;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class AppHelpers implements CheckedFunction, FilterChain.Rule, ComponentProvider, Interpolator, EventQueue.Event, Function, OnFailureListener {
    public final int kind;

    /**
     * The source and input are discarded, and only kind is kept.
     */
    public AppHelpers(ListenerTarget.Source ignored, Object input, int kind) {
        this.kind = kind;
    }

    public AppHelpers(int kind) {
        this.kind = kind;
    }

    public static void logDebug(int value, String label, String tag) {
        // The label comes first, so logDebug(5, "count=", tag) logs "count=5" under that tag.
        Log.d(tag, new StringBuilder(label).append(value).toString());
    }

    public static void logMessage(zzic logger, String message) {
        logger.zzaV().zze().zza(message);
    }

    public static void addParseError(String line, Exception cause, String message, List out) {
        // The offending line becomes the wrapper exception's message and the original exception
        // its cause, so both are kept inside the ParseError.
        out.add(ParseError.buildFrom(message, new Exception(line, cause)));
    }

    public static void addRuleFromHash(String text, int start, RelativeLayout.LayoutParams params, int rule) {
        // The rule's anchor id is the hash of the text from start onward, so equal suffixes give
        // the same id. If start is past the text's length, substring throws.
        params.addRule(rule, text.substring(start).hashCode());
    }

    public static int multiplyAdd(int a, int b, int c, int d) {
        // For example, multiplyAdd(3, 4, 5, 6) = 12 + 5 + 6 = 23. The int arithmetic wraps
        // silently on overflow.
        return (a * b) + c + d;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public final Object toTransport(ComponentSource input) {
        return TransportRegistrar.a(input);
    }

    @Override
    public final boolean evaluate(int a, int b, int c, int d, int e) {
        // Returns false for every combination of arguments.
        return false;
    }

    @Override
    public final void invoke(Object input) {
        ListenerTarget dryrun = (ListenerTarget) input;
        // Both branches only null-check the target through getClass(), so kind 6 behaves the same
        // as any other kind.
        switch (this.kind) {
            case 6:
                dryrun.getClass();
                return;
            default:
                dryrun.getClass();
                return;
        }
    }

    @Override
    public final Object apply_2(Object input) {
        // Kind 2 parses a String input with RegistryXmlParser. Any other kind expects a query
        // parameter pair.
        switch (this.kind) {
            case 2:
                return RegistryXmlParser.b((String) input);
            default:
                return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) input);
        }
    }

    @Override
    public final double interpolate(double d) {
        float[] table = TransferCurves.table;
        // The result comes from the shared TransferCurves parameters, so every instance gives the
        // same value for the same d.
        return TransferCurves.evaluate(TransferCurves.params, d);
    }
}
