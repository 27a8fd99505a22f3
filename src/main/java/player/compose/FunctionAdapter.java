package player.compose;

import functions.BooleanCallback;
import geometry.PackedSize;
import lang.Unit;
import ui.UiNode;

/**
 * Callback whose kind selects one of three actions: packing a float size into a PackedSize,
 * invalidating a UiNode, or reading a Long and doing nothing more.
 */
public final class FunctionAdapter implements BooleanCallback {

    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FloatSize it = (FloatSize) obj;
                int roundedWidth = Math.round(it.width);
                // Negative rounded sizes clamp to 0. For example, width 10.6 and height -2.3
                // become 11 and 0, which pack to 11L << 32.
                int width = roundedWidth < 0 ? 0 : roundedWidth;
                int roundedHeight = Math.round(it.height);
                int height = roundedHeight >= 0 ? roundedHeight : 0;
                // width goes into the high 32 bits, height into the low 32 bits
                return new PackedSize(height & 0xffffffffL | (long) width << 32);
            case 1:
                ((UiNode) obj).invalidate();
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
        }
    }
}
