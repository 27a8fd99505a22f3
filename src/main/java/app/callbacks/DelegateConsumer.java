/*
 * A seven-branch Consumer holding two captured objects and a case number; accept casts them and
 * its argument for the chosen branch. Six branches forward all three values to static helpers in
 * XML parsers, a rewarded ad loader, the base web-view client and the MRAID presenter. The last
 * branch works inline: it hands the captured string and the presenter's current expand properties
 * to the BiConsumer received as argument.
 */
package app.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.ArrayList;
import java.util.List;

public final class DelegateConsumer implements Consumer {
    public final Object first;
    public final Object second;
    public final int caseId;

    /**
     * The case number comes first, then the two captured objects, whose types must match what the
     * chosen branch casts them to.
     */
    public DelegateConsumer(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ArrayXmlClassParser.a((ArrayXmlClassParser) this.first, (ArrayList) this.second, (Exception) obj);
                return;
            case 1:
                RegistryXmlParser.d((String) this.first, (Exception) this.second, (Consumer) obj);
                return;
            case 2:
                VerificationParser.g((List) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 3:
                RewardedCsmAdLoader.c((RewardedCsmAdLoader) this.first, (Network) this.second, (InterstitialCsmBaseDelegate) obj);
                return;
            case 4:
                BaseWebViewClient.c((WebResourceRequest) this.first, (WebResourceResponse) this.second, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 5:
                MraidPresenterImpl.b((String) this.first, (String) this.second, (BiConsumer) obj);
                return;
            // Covers case 6 and any other unlisted number; first must be the presenter's inner
            // callback object and second a String.
            default:
                // The expand properties are read from the outer presenter each time accept runs,
                // so the BiConsumer sees their value at call time, not at construction.
                MraidPresenterImpl$a presenterCallback = (MraidPresenterImpl$a) this.first;
                ((BiConsumer) obj).accept((String) this.second, presenterCallback.this$0.mraidJsProperties.getExpandProperties());
                return;
        }
    }
}
