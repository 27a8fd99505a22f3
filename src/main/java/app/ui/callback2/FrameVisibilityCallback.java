package app.ui.callback2;

import android.widget.FrameLayout;

import com.quanorel.player.iptv.ui.page.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Boolean callback that sets the given frame to GONE (8) when it is called with false. When
 * called with true it leaves the frame as it is. Both mode branches apply this same rule.
 */
public final class FrameVisibilityCallback implements Function1<Boolean, Unit> {
    public final FrameLayout layout;
    public final int mode;

    public FrameVisibilityCallback(FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.layout = frameLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean value) {
        FrameLayout frameLayout = this.layout;
        switch (this.mode) {
            case 0:
                // True never makes the frame visible again. Once this callback hides the frame, it
                // stays hidden until other code shows it.
                if (!((Boolean) value).booleanValue()) {
                    frameLayout.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                int entryMode = SettingActivity.initialMode;
                if (!((Boolean) value).booleanValue()) {
                    frameLayout.setVisibility(8);
                }
                return Unit.INSTANCE;
        }
    }


}
