package app.ui.callback2;

import android.view.View;
import android.widget.ImageView;

import com.quanorel.player.iptv.databinding.ActivityProgressBinding;
import com.quanorel.player.iptv.ui.page.ParserProgressActivity;

import remote.common.ui.BaseBindingActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A focus listener for the back icon on the parser progress screen. Gaining focus animates the
 * icon to 1.1 times its size on both axes, and losing focus animates it back to 1.0. In both
 * branches a null icon makes the call do nothing.
 */
public final class ProgressFocusListener implements View.OnFocusChangeListener {
    public final ParserProgressActivity activity;

    public ProgressFocusListener(ParserProgressActivity parserProgressActivity) {
        this.activity = parserProgressActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        String sourcePage = ParserProgressActivity.Launcher.getSourcePage();
        BaseBindingActivity parserProgressActivity = this.activity;
        // For example, a 48px icon grows to about 52.8px on focus and returns to 48px when focus
        // leaves. Because the scale is animated rather than set directly, a fast focus change
        // retargets the running animation.
        if (hasFocus) {
            ImageView imageView = ((ActivityProgressBinding) parserProgressActivity.binding).ivBack;
            if (imageView != null) {
                // Both scale targets are set on the same ViewPropertyAnimatorCompat before start,
                // so they run together as one animation.
                ViewPropertyAnimatorCompat animate = ViewCompat.animate(imageView);
                animate.scaleX(1.1f);
                animate.scaleY(1.1f);
                animate.start();
                animate.start();
                return;
            }
            return;
        }
        ImageView backView = ((ActivityProgressBinding) parserProgressActivity.binding).ivBack;
        if (backView != null) {
            ViewPropertyAnimatorCompat backAnimate = ViewCompat.animate(backView);
            backAnimate.scaleX(1.0f);
            backAnimate.scaleY(1.0f);
            backAnimate.start();
            backAnimate.start();
        }
    }


}
