/*
 * Thin RenderNode helpers: one creates a node named "BlurEffect", the other sets a node's spot
 * shadow color.
 */
package app.iptv.callbacks;

import android.graphics.RenderNode;

public final class BlurRenderNodeUtils {
    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static void applySpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
