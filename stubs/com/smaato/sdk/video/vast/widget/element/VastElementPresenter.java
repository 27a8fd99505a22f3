// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the app kind
// class app.dispatch3.ViewActionConsumer (kinds 3 and 4)'s SDK branch calls. The app never runs the Smaato SDK, so nothing reaches it.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public void onRenderProcessGone() {
    }

    public interface Listener {
        void onRenderProcessGone();
    }
}
