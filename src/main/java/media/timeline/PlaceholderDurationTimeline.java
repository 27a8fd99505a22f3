/*
 * Wraps a timeline that has exactly one window and one period. When the wrapped period reports the
 * sentinel -9223372036854775807 as its duration, the duration is taken from a supplied window
 * instead. The constructor's argument checks reject timelines of any other shape.
 */
package media.timeline;

import playback.Timeline;
import playback.Window;
import util.Assertions;

import app.task2.ForwardingTimeline;

public final class PlaceholderDurationTimeline extends ForwardingTimeline {

    public final Window window;

    public PlaceholderDurationTimeline(Timeline timeline, Window window) {
        super(timeline);
        Assertions.checkArgument(timeline.getWindowCount() == 1);
        Assertions.checkArgument(timeline.getPeriodCount() == 1);
        this.window = window;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // For example, a period that reports the sentinel, with a window of 30,000,000 us, gets
        // 30,000,000. A period of 10,000,000 us keeps its own duration whatever the window says.
        long durationUs = period.durationUs == -9223372036854775807L ? window.durationUs : period.durationUs;
        // Writes the chosen duration back into the caller's period object. The id, uid, window
        // index, position and placeholder flag are passed back unchanged, together with the
        // supplied window.
        period.set(period.id, period.uid, period.windowIndex, durationUs, period.positionInWindowUs, window, period.isPlaceholder);
        return period;
    }
}
