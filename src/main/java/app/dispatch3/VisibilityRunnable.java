/*
 * A Runnable that applies a boolean to a view at a later time. Types 0 and 1 pass the view and
 * flag to static helpers of two video player views, and type 2 shows or hides an activity's
 * footer. For type 2, both branches follow one pattern: if the footer's visibility differs from
 * the target, it is changed, refreshed and the new guide status reported. If it is already in the
 * target state, a report is made only while guideShownOnce is set, and the flag is then cleared so
 * the report happens once.
 */
package app.dispatch3;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import app.iptv.FeatureGate;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class VisibilityRunnable implements Runnable {
    /**
     * Typed as KeyEvent.Callback because both a FrameLayout and an Activity implement it. Each
     * case casts it back to its concrete class.
     */
    public final KeyEvent.Callback view;
    public final boolean flag;
    public final int type;

    public VisibilityRunnable(FrameLayout view, boolean flag, int type) {
        this.type = type;
        this.view = view;
        this.flag = flag;
    }

    /**
     * Argument order differs from the other constructor and the type is fixed at 2, so the view is
     * always a UrlManagerActivity.
     */
    public VisibilityRunnable(boolean flag, UrlManagerActivity view) {
        this.type = 2;
        this.flag = flag;
        this.view = view;
    }

    public final void run() {
        // Copied to locals once and read by every case.
        KeyEvent.Callback view = this.view;
        boolean flag = this.flag;
        switch (this.type) {
            case 0:
                VideoPlayerView.c((VideoPlayerView)view, flag);
                return;
            case 1:
                VastVideoAdPlayerView.c((VastVideoAdPlayerView)view, flag);
                return;
            default:
                UrlManagerActivity urlmanageractivity = (UrlManagerActivity)view;
                // The footer is shown only when the flag is off and the feature gate is closed.
                if (!flag && !FeatureGate.isEnabled()) {
                    // If footView is null, this branch does nothing, including no status report.
                    if (urlmanageractivity.footView != null) {
                        // 0 is View.VISIBLE. Only a footer that is not already visible is shown,
                        // refreshed and reported as true.
                        if (urlmanageractivity.footView.getVisibility() != 0) {
                            if (urlmanageractivity.footView != null) {
                                urlmanageractivity.footView.setVisibility(0);
                            }

                            urlmanageractivity.updateFooter();
                            UrlManagerActivity.reportGuideStatus(true);
                        } else if (urlmanageractivity.guideShownOnce) {
                            UrlManagerActivity.reportGuideStatus(true);
                            urlmanageractivity.guideShownOnce = false;
                        }
                    }

                } else {
                    if (urlmanageractivity.footView != null) {
                        // 8 is View.GONE. This mirrors the show branch but reports false.
                        if (urlmanageractivity.footView.getVisibility() != 8) {
                            if (urlmanageractivity.footView != null) {
                                urlmanageractivity.footView.setVisibility(8);
                            }

                            urlmanageractivity.updateFooter();
                            UrlManagerActivity.reportGuideStatus(false);
                        } else if (urlmanageractivity.guideShownOnce) {
                            UrlManagerActivity.reportGuideStatus(false);
                            urlmanageractivity.guideShownOnce = false;
                        }
                    }

                }
        }
    }
}
