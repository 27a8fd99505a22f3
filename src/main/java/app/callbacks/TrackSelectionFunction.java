/*
 * Bundles several callback roles into one object holding a selector and two untyped values, first
 * and second, whose meaning depends on which interface method is called. accept and apply_2 ignore
 * the selector: they always treat first and second as CompanionParser inputs, or as two
 * CheckedFunctions. attachCompleter and invoke branch on the selector. selectTracks treats first
 * as track-selector parameters and second as an int array indexed by group. The two analytics
 * constructors fix the selector at 2 or 3, so invoke reports a decoder initialisation or a
 * rendered first frame. Every use casts, so each method must be paired with a constructor that
 * stored matching types.
 */
package app.callbacks;

import android.graphics.Point;
import android.view.Surface;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsListener;
import app.iptv.callbacks.CaptureTaskRunnable;
import app.pick.file.Logger;
import app.pick.file.SurfaceRequest;
import camera.CapturePipeline;
import executors.CameraExecutors;
import executors.DirectExecutor;
import function.Consumer;
import futures.Completers;
import preview.TextureViewImpl;
import source.TrackGroup;
import trackselection.TrackSelector;
import util.ListenerSet;
import util.Util;

/**
 * Implements several callback interfaces at once; the selector picks what attachCompleter and invoke do.
 */
public final class TrackSelectionFunction implements NonNullConsumer, Completers.CompleterAttacher, ListenerSet.Event, TrackSelector.TrackInfo.Factory, CheckedFunction {
    public final int selector;
    public final Object first;
    public final Object second;

    public TrackSelectionFunction(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * The two long values are not stored; only the event time and the String are kept, under
     * selector 2.
     */
    public TrackSelectionFunction(AnalyticsListener.EventTime objectReceiver, String stringParam, long unused1, long unused2) {
        this.selector = 2;
        this.first = objectReceiver;
        this.second = stringParam;
    }

    /**
     * Selector 3 sends invoke to its default branch, which reports a rendered first frame with the
     * stored object.
     */
    public TrackSelectionFunction(AnalyticsListener.EventTime objectReceiver, Object objectParam, long unused1) {
        this.selector = 3;
        this.first = objectReceiver;
        this.second = objectParam;
    }

    @Override
    public void accept(Object _arg) {
        ParseResult _result = (ParseResult) _arg;
        CompanionParser.k((Companion.Builder) first, (List) second, _result);
        return;
    }

    @Override
    public Object apply_2(Object _arg) throws Exception {
        return CheckedFunctionUtils.a((CheckedFunction) first, (CheckedFunction) second, _arg);
    }

    @Override
    public Object attachCompleter(Completers.Completer completer) {
        switch (selector) {
            // Hands the Surface to the view's current surface request on a direct executor. The
            // result callback then completes the completer with the request's result, and the
            // returned string names the request and the surface.
            case 1: { TextureViewImpl _view = (TextureViewImpl) first; Logger.log("TextureViewImpl", "Surface set on Preview."); SurfaceRequest _req = _view.surfaceRequest; DirectExecutor _exec = CameraExecutors.directExecutor(); Consumer _cb = (Consumer<SurfaceRequest.Result>) result -> completer.set(result); Surface _surface = (Surface) second; _req.provideSurface(_surface, _exec, _cb); return "provideSurface[request=" + _view.surfaceRequest + " surface=" + _surface + "]"; }
            // Any selector other than 1 lands here. A CaptureTaskRunnable with selector 6 is
            // posted to the main-thread executor with the flash task, the shared AtomicReference
            // and the completer. The fixed label is returned without waiting for that task to run.
            default: { CapturePipeline.ScreenFlashTask _g = (CapturePipeline.ScreenFlashTask) first; Executor _executor = CameraExecutors.mainThreadExecutor(); AtomicReference _ref2 = (AtomicReference) second; _executor.execute(new CaptureTaskRunnable(_g, _ref2, completer, 6)); return "OnScreenFlashStart"; }
        }
    }

    @Override
    public com.google.common.collect.k_2 selectTracks(int groupIndex, TrackGroup trackGroup, int[] formatSupport) {
        // second must hold an entry for every group index passed in, or this throws
        // ArrayIndexOutOfBoundsException.
        int _rendererMediaSupport = ((int[]) second)[groupIndex];
        TrackSelector.Parameters _params = (TrackSelector.Parameters) first;
        int _maxPixels;
        int _requestedWidth = _params.viewportWidth;
        int _requestedHeight = _params.viewportHeight;
        // Unless both viewport dimensions are set, no size limit applies and every track is marked
        // as within bounds.
        if (_requestedWidth != Integer.MAX_VALUE && _requestedHeight != Integer.MAX_VALUE) {
            // Stays at Integer.MAX_VALUE if no track has a positive width and height or none
            // nearly fills the viewport, which again marks every track as within bounds.
            _maxPixels = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
                androidx.media3.common.a_2 _format = trackGroup.formats[trackIndex];
                int _trackWidth = _format.s;
                if (_trackWidth <= 0) {
                    continue;
                }
                int _trackHeight = _format.t;
                if (_trackHeight <= 0) {
                    continue;
                }
                int _viewportWidth, _viewportHeight;
                // Swap the requested size when its orientation differs from the track's and swapping is allowed
                if (_params.viewportOrientationMayChange && (_trackWidth > _trackHeight) != (_requestedWidth > _requestedHeight)) {
                    // For example, a portrait 1080x1920 track with a 1280x720 request is fitted
                    // against 720x1280.
                    _viewportWidth = _requestedHeight;
                    _viewportHeight = _requestedWidth;
                } else {
                    _viewportWidth = _requestedWidth;
                    _viewportHeight = _requestedHeight;
                }
                Point _maxPixelsSize;
                // Fits the track's aspect ratio into the viewport. For example, a 1920x1080 track
                // in a 1280x720 viewport gives 1920*720 = 1080*1280, so the width-bound branch
                // runs and the fitted size is 1280 by 1080*1280/1920 = 720.
                if (_trackWidth * _viewportHeight >= _trackHeight * _viewportWidth) {
                    _maxPixelsSize = new Point(_viewportWidth, Util.divide(_trackHeight * _viewportWidth, _trackWidth));
                } else {
                    _maxPixelsSize = new Point(Util.divide(_trackWidth * _viewportHeight, _trackHeight), _viewportHeight);
                }
                int _candidatePixelCount = _trackWidth * _trackHeight;
                // The 0.98 factor lets a track up to about two percent short of the fitted size
                // still count: for a fitted 1280x720, the bounds become 1254 and 705.
                int _scaledMaxWidth = (int) (_maxPixelsSize.x * 0.98F);
                int _scaledMaxHeight = (int) (_maxPixelsSize.y * 0.98F);
                // Keeps the smallest pixel count among tracks that at least nearly fill the
                // viewport. With tracks 1920x1080, 1280x720 and 854x480 in a 1280x720 viewport,
                // the first two qualify and the limit ends at 921600; 854x480 fails the width
                // check.
                if (_trackWidth >= _scaledMaxWidth && _trackHeight >= _scaledMaxHeight && _candidatePixelCount < _maxPixels) {
                    _maxPixels = _candidatePixelCount;
                }
            }
        } else {
            _maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.g_2.a_2 _tracks = new com.google.common.collect.g_2.a_2<>();
        for (int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
            androidx.media3.common.a_2 _format = trackGroup.formats[trackIndex];
            // -1 marks an unknown dimension or pixel count
            int _pixelCount = _format.s == -1 || _format.t == -1 ? -1 : _format.s * _format.t;
            // With the limit from that example, 1280x720 and 854x480 are marked within bounds and
            // 1920x1080 is not. A track of unknown size is marked within only when there is no
            // limit.
            boolean _isWithinMaxDimensions = _maxPixels == Integer.MAX_VALUE || (_pixelCount != -1 && _pixelCount <= _maxPixels);
            _tracks.c(new TrackSelector.VideoTrackInfo(groupIndex, trackGroup, trackIndex, _params, formatSupport[trackIndex], _rendererMediaSupport, _isWithinMaxDimensions));
        }
        return _tracks.h();
    }

    @Override
    public void invoke(Object _arg) {
        final int _index = selector;
        AnalyticsListener _receiver = (AnalyticsListener) _arg;
        switch (_index) {
            // Selector 2 comes from the four-argument constructor; every other selector, including
            // 3, reports a rendered first frame.
            case 2: _receiver.onDecoderInitialized((AnalyticsListener.EventTime) first, (String) second); break;
            default: _receiver.onRenderedFirstFrame((AnalyticsListener.EventTime) first, second); break;
        }
    }
}
