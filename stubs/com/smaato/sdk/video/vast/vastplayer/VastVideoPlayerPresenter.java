// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// app kind classes' SDK branches use. The app never runs the Smaato SDK, so nothing reaches them.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayerPresenter {
    public void onClickFailure() {
    }

    public void onClickSuccess() {
    }

    public static class b {
        public VastVideoPlayerPresenter this$0;
    }
    public final StateMachine vastVideoPlayerStateMachine = new StateMachine();
    public final java.lang.ref.WeakReference<Object> vastVideoPlayerViewReference = new java.lang.ref.WeakReference<>(null);

    public static class c {
        public VastVideoPlayerPresenter this$0;
    }

    public static class StateMachine {
        public void onEvent(app.dispatch3.PlayerEvent event) {
        }
    }
}
