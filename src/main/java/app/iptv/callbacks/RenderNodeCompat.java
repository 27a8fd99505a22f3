/*
 * Static one-line wrappers over platform calls. They turn off a RenderNode's clipping to bounds,
 * set its Y scale, set stable insets on a WindowInsets.Builder and save styleable attribute data
 * for a ViewPager2.
 */
package app.iptv.callbacks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

public final class RenderNodeCompat {
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setRenderScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Both the default style attribute and the default style resource are passed as 0.
        viewPager.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }
}
