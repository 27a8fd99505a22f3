/*
 * Shows progress while a playlist URL is parsed, then passes the parsed item on. onCreate reads
 * the extras that Launcher.start wrote and connects three ParserManager LiveData streams to
 * callbacks through CallbackObserver. It may preload an interstitial, then startParsing shows the
 * loading group and posts ParseUrlTask after 500 ms. openParsedItem may show an ad page first, and
 * every path ends in startParseDelayed, which posts UrlParseRunnable after 100 ms. The view
 * model's dismissTimer is cancelled both on back and on destroy.
 */
package com.quanorel.player.iptv.ui.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityTracker
import app.ads.AdDestination
import app.ads.LoadStateCallback
import app.base.AdAwareActivity
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionClickListener
import app.handlers.ActionClickListener2
import app.iptv.FeatureGate
import app.network.SubscriptionManager
import app.iptv.callbacks.UrlParseRunnable
import analytics.Analytics
import app.timezone.MainHandler
import app.player.ui.PlayerUiCallback
import app.ui.callback2.ParseUrlTask
import app.ui.callback2.FocusDispatcher
import app.ui.callback2.HomeActivityCallback
import app.ui.callback2.ProgressFocusListener
import app.viewmodel.ParserManager
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.ActivityProgressBinding
import com.vungle.ads.q_2
import kotlin.jvm.internal.FunctionAdapter

class ParserProgressActivity : AdAwareActivity<ActivityProgressBinding>() {

    var lastUseTime = 0L

    var name = ""

    var url = ""

    var parserSourcePage = 2

    var parserSourcePageType = 10

    /**
     * The view model is scoped to this activity and built with the application-level factory. It
     * is created on first access, through parserViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(IPTVApp.instance)).get(ParserManager::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After cancelling the timer, the callback disables itself so that dispatching back again
        // reaches the next handler instead of looping into this one.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parserViewModel.dismissTimer.cancel()
                isEnabled = false // 启用默认的后退返回
                onBackPressedDispatcher.onBackPressed()
            }
        })

        binding.ivBack.setOnClickListener(ActionClickListener(this, 3))
        binding.ivSkip.setOnClickListener(q_2(this, 3))
        binding.inParserProgress.tvRetry.setOnClickListener(ActionClickListener2(this, 4))

        if (FeatureGate.isRemoteOn()) {
            binding.ivBack.nextFocusDownId = R.id.btn_start_parser
            binding.ivSkip.nextFocusUpId = R.id.back_title
            binding.ivBack.onFocusChangeListener = ProgressFocusListener(this)
            binding.ivSkip.onFocusChangeListener = FocusDispatcher(this, 0)
        }

        intent.also {
            lastUseTime = it.getLongExtra("last_use_time", 0L)
            // A missing extra gives null, and toString turns that into the text "null", not an
            // empty string.
            name = it.getStringExtra("name").toString()
            url = it.getStringExtra("url").toString()
            // These defaults match the field initialisers, so a missing extra leaves each value
            // unchanged.
            parserSourcePage = it.getIntExtra("parser_source_page", 2)
            parserSourcePageType = it.getIntExtra("parser_source_page_type", 10)
        }

        // Each LiveData stream gets a separate callback wrapped in CallbackObserver.
        parserViewModel.parseResult.observe(this@ParserProgressActivity, CallbackObserver(PlayerUiCallback(this, 2)))
        parserViewModel.parseError.observe(this@ParserProgressActivity, CallbackObserver(CallbackDispatcher(this, 2)))
        parserViewModel.parseState.observe(this@ParserProgressActivity, CallbackObserver(LoadStateCallback(this, 7)))

        // An interstitial is prepared only when the gate is off, nothing is purchased and the
        // source type is 11 or 13. If analyzeInterstitial is null, nothing is prepared.
        if (!FeatureGate.isRemoteOn() && !SubscriptionManager.isPurchased() &&
            (parserSourcePageType == 11 || parserSourcePageType == 13)
        ) {
            val ad = AdDestination.analyzeInterstitial
            if (ad != null) {
                AdDestination.prepare(this, ad)
            }
        }

        startParsing(lastUseTime, name, url)
    }

    override fun onForeground() {
        // A page-leave event is logged only while this activity is the one the tracker reports as
        // current.
        if (ActivityTracker.getCurrentActivity() == this) {
            Analytics.trackPageLeave(localClassName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.lvProgress.animator?.cancel()
        parserViewModel.dismissTimer.cancel()
    }

    fun startParseDelayed(item: UrlListItem) {
        MainHandler.handler.postDelayed(UrlParseRunnable(8, this@ParserProgressActivity, item), 100)
    }

    val parserViewModel: ParserManager
        get() = viewModel

    fun startParsing(lastUseTime: Long, name: String, url: String) {
        binding.lvProgress.startAnimation()
        binding.groupLoadingState.visibility = View.VISIBLE
        binding.inParserProgress.clParserErrorState.visibility = View.GONE

        // The parse task is posted to the main handler with a 500 ms delay, after the loading UI
        // has been switched on.
        MainHandler.handler.postDelayed(ParseUrlTask(this@ParserProgressActivity, name, url, lastUseTime), 500)
    }

    /**
     * Purchased users skip the ad. Otherwise the ad page opens only if the interstitial is loaded,
     * and the item continues from its callback; the return stops it from starting twice. With no
     * interstitial, or one that has not loaded, the item continues at once.
     */
    fun openParsedItem(item: UrlListItem) {
        if (SubscriptionManager.isPurchased()) {
            startParseDelayed(item)
            return
        }
        val mAdPlacement = AdDestination.AdPlacement.PARSER_SUCCESS
        AdDestination.analyzeInterstitial?.let { ima ->
            if (ima.isLoaded) {
                AdLandingPage.AdLandingLauncher.launch(
                    this@ParserProgressActivity, mAdPlacement, "PARSE_M3U_SUCCESS"
                ) { startParseDelayed(item) }
                return
            }
        }
        startParseDelayed(item)
    }

    /**
     * stream and sourcePage are companion fields, so they are shared by all instances and
     * overwritten by every start call. They are not carried in the intent.
     */
    companion object Launcher {
        const val TAG = "ParserProgressActivity"
        var stream = ""
        var sourcePage: String? = null
        fun start(
            context: Context?, name: String, url: String, lastUseTime: Long,
            parserSourcePage: Int, parserSourcePageType: Int, sourcePage: String? = "operate", stream: String = ""
        ) {
            val intent = Intent(context, ParserProgressActivity::class.java)
            intent.putExtra("last_use_time", lastUseTime)
            intent.putExtra("name", name)
            intent.putExtra("url", url)
            intent.putExtra("parser_source_page", parserSourcePage)
            intent.putExtra("parser_source_page_type", parserSourcePageType)
            ParserProgressActivity.stream = stream
            ParserProgressActivity.sourcePage = sourcePage
            context?.startActivity(intent)
        }

    }

    /**
     * Opens ProActivity from HomeActivity with the add-source tag.
     */
    class AddSourceCallback : HomeActivityCallback {
        override fun accept(activity: HomeActivity) {
            ProActivity.Launcher.start(activity, "2_add_source")
        }
    }

    // Lets a plain function be registered as a LiveData observer.
    class CallbackObserver(private val callback: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            callback.invoke(value)
        }

        /**
         * Returns the wrapped function, so equals on another adapter can compare delegates.
         */
        override fun getFunctionDelegate(): Function<*> = callback

        /**
         * Two wrappers around the same function are equal, and hashCode follows callback to stay
         * consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return this.callback == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode() = callback.hashCode()
    }
}
