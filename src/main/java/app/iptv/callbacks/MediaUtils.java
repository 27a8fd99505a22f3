/*
 * Thin static wrappers around platform calls that exist only from API level 31: naming the player
 * in playback metrics, reading the top-right rounded corner of a window, and setting a render
 * effect on a RenderNode.
 */
package app.iptv.callbacks;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class MediaUtils {

  public static android.media.metrics.PlaybackMetrics.Builder withPlayerName(
      android.media.metrics.PlaybackMetrics.Builder builder) {
    // Returns the same builder so calls can be chained after it.
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static RoundedCorner topRightCorner(WindowInsets windowInsets) {
    // WindowInsets returns null when the display reports no corner at that position, so callers
    // must handle null.
    return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
    // Passing null removes any effect already set on the node.
    renderNode.setRenderEffect(renderEffect);
  }
}
