/*
 * Sets up the whole process when the Application is created, before any activity runs. onCreate
 * opens the local databases, wires cast and TV device discovery, loads remote and local test
 * config, builds the SKU tables and billing gateway, configures ads, and initializes the Fresco
 * image pipeline, in that order. Most results are stored in shared holders such as DeviceManager,
 * NetworkMonitor, CacheUtils, SubscriptionManager, BillingGatewayHolder, AdConfig2 and
 * NativeAdManager, where other code reads them later. The order matters: listeners can only attach
 * to CacheUtils.config after it is built, AdConfig2.init runs before any ad flag is read, and the
 * memory callbacks depend on Fresco having been initialized. onTerminate unregisters the network,
 * receiver and cast hooks that onCreate installed.
 */
package com.quanorel.player.iptv

import app.ads.manager.AdConfigProvider
import app.ads.AdConfig2
import app.ads.AdConsentListener
import app.ads.AdDestination
import app.ads.AdInitializer
import app.ads.AdRevenueTracker
import app.ads.AppOpenAdCache
import app.ads.InterstitialHandler
import app.ads.NativeAdManager
import airplay.AirplayControl
import analytics.AnalyticsManager
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.network.BillingListener
import app.network.ConfigUpdateListener
import app.network.SubscriptionManager
import app.callbacks3.ItemCallback
import app.cast.CastManager
import cast.CastRunnable
import cast.PlaybackHolder
import castsession.CastContextCallback
import castsession.CastContextFailureListener
import castsession.CastContextSuccessListener
import castsession.CastSessionController
import cast.bridge.CastProvider
import chromecast.ChromecastReleaseTask
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.gson.reflect.TypeToken
import androidx.core.content.ContextCompat
import remoteconfig.RemoteConfigManager
import app.connectsdk.ConnectSdkControl
import app.iptv.LocaleUtils
import app.iptv.NetworkListeners
import app.iptv.ConsentManager
import app.iptv.FeatureGate
import core.LaunchState
import app.iptv.RemoteConfigFlags
import app.iptv.RemoteConfigListener
import app.device.CastInitTask
import app.device.DeviceManager
import discovery.DiscoveryProvider
import com.facebook.cache.disk.DiskCacheConfig
import app.config.AdFeatureFlags
import firetv.FireTvControl
import com.facebook.drawee.backends.pipeline.Fresco
import handlers.AppHook
import hooks.Hooks
import remote.market.iap.IAPManagerBase
import com.facebook.imagepipeline.core.DownsampleMode
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import market.AnalyticsHolder
import app.cache.CacheUtils
import memory.TrimRegistry
import app.callbacks3.DeviceBrand
import model.DeviceControl
import network.NetworkMonitor
import purchase.BillingGatewayHolder
import remote.market.google.analytics.AnalyticsManagerGP
import remote.market.google.config.ConfigManagerGP
import remote.market.google.iap.IAPManagerGP
// import app.main.AdConsentSupplier
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier
import com.facebook.imagepipeline.cache.DefaultEncodedMemoryCacheParamsSupplier
import app.main.NativeAdAnalytics
import app.activity.ActivityLifecycleTracker
import app.activity.ActivityTracker
import utils.AppGlobals
import app.timezone.AppPreferences
import utils.GsonUtils
import utils.ThreadUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executors

/**
 * Implementing TrimRegistry lets onCreate pass this object to
 * ImagePipelineConfig.Builder.setMemoryTrimmableRegistry, so Fresco's caches register with the
 * Application itself.
 */
class IPTVApp : Application(), TrimRegistry {

    companion object {
        /**
         * This is assigned by the init block while the object is being constructed, so it can be
         * read before onCreate runs. Reading it before any IPTVApp exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: IPTVApp
    }

    /**
     * This stays null until onCreate builds it over the "iptv_sp" preferences file. The
     * app_open_count step copies it to a local and skips the update when it is null.
     */
    @JvmField
    var prefs: AppPreferences? = null

    @JvmField
    val pendingItems = ArrayList<android.app.Activity>()

    /** The display's width in px (dialogs size themselves from it). */
    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    /**
     * The platform constructs the Application before calling onCreate, so instance is already set
     * when any lifecycle callback or static caller reaches it.
     */
    init {
        instance = this
    }

    /**
     * All of this runs synchronously on the main thread, so every reflective load, asset read and
     * SDK init adds to launch time. Only the device, playback, cast and app-open-ad work runs on
     * the threads started below.
     */
    override fun onCreate() {

        super.onCreate()

        // Prefs are created first because the app_open_count update near the end of onCreate reads
        // them.
        prefs = AppPreferences(this, "iptv_sp")
        // These are registered before any activity exists, so the locale callbacks and
        // ActivityLifecycleTracker also see the first activity. The process observer receives
        // foreground and background transitions from ProcessLifecycleOwner.
        registerActivityLifecycleCallbacks(LocaleUtils.localeLifecycleCallbacks)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ActivityTracker.ProcessObserver())


        // Each database holder receives the Application context here, ahead of the device, config
        // and ad setup further down.
        UrlListDB.init(this)
        ChannelRepo.init(this)
        PlayHistoryDB.init(this)
        FavoriteDB.init(this)
        FavoriteStreamDB.init(this)
        XtreamCategoryItemDB.init(this)
        FavoriteSeriesDB.init(this)
        PlayHistoryStreamDB.init(this)
        PlayHistorySeriesDB.init(this)
        XtreamStreamHomeDB.init(this)
        XtreamSeriesHomeDB.init(this)

        val context = this

        // startTime is the wall-clock launch time in epoch milliseconds.
        AppGlobals.context = context.applicationContext
        AppGlobals.startTime = System.currentTimeMillis()

        // The analytics implementation is built through its no-argument constructor by reflection.
        // Any exception, including a missing constructor or a failed cast, is printed and leaves
        // analyticsManager null, so readers must handle null.
        AnalyticsHolder.analyticsManager = try {
            val c = AnalyticsManagerGP::class.java
            c.getConstructor().newInstance() as AnalyticsManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        Hooks.install(AppHook())

        // CHROMECAST is the only brand requested here. It is added to DeviceManager.deviceTypes
        // below, and the brand checks that follow decide which controllers get registered.
        val extrasList = arrayListOf(
            DeviceBrand.CHROMECAST
        )
        val discoveryClasses = arrayListOf<Class<*>>(
            DiscoveryProvider::class.java
        )
        // These entries are copied into DeviceManager.extras and then passed, key by key, to the
        // setParam of each enabled controller. The app name comes from a string resource, and the
        // Chromecast id is the Cast SDK's default media receiver.
        val params = mapOf(
            "PARAMS_CAST_ONLY" to true,
            "PARAMS_WELCOME_WORD" to "",
            "PARAMS_APP_NAME" to getString(2131820599),
            "PARAMS_CHROMECAST_CONTROLLER_CHROMECAST_APPLICATION_ID" to CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID
        )

        // The thread is started before its looper is read, so the Handler built next is bound to
        // that thread's message loop, and work posted through DeviceManager.handler runs off the
        // main thread.
        val deviceThread = DeviceManager.handlerThread
        deviceThread.start()
        DeviceManager.handler = Handler(deviceThread.looper)

        // Watch connectivity changes for device discovery
        try {
            // Any exception here, for example a SecurityException when the network permission is
            // absent, is printed and onCreate continues without connectivity callbacks. If
            // connectivityManager is null, the null-checked calls do nothing.
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            NetworkMonitor.connectivityManager = connectivityManager
            val networkCallback = NetworkMonitor.networkCallback
            val networkRequest = NetworkMonitor.networkRequest
            connectivityManager?.requestNetwork(networkRequest, networkCallback)
            NetworkMonitor.connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Wi-Fi state broadcasts go to NetworkMonitor.wifiReceiver. The flag value 2 is
        // ContextCompat.RECEIVER_EXPORTED. onTerminate unregisters this same receiver, and
        // DeviceManager.networkReceiver is added as a NetworkMonitor listener.
        val filter = IntentFilter()
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        ContextCompat.registerReceiver(this, NetworkMonitor.wifiReceiver, filter, 2)
        NetworkMonitor.addListener(DeviceManager.networkReceiver)

        // From here on, deviceTypes holds CHROMECAST plus anything it already contained, and
        // extras holds the four params. The branches below read these two collections, not
        // extrasList.
        DeviceManager.deviceTypes.addAll(extrasList)
        DeviceManager.extras.putAll(params)

        val extras = DeviceManager.deviceTypes
        val devices = DeviceManager.extras
        // ConnectSDK is set up only when one of these eight brands is present. The list handed to
        // its init is a copy of extrasList without CHROMECAST, AMAZON and APPLE, since those get
        // CastProvider, FireTvControl and AirplayControl. With extrasList = [CHROMECAST], the list
        // is empty.
        if (extras.contains(DeviceBrand.SAMSUNG_TIZEN) ||
            extras.contains(DeviceBrand.SAMSUNG_LEGACY) ||
            extras.contains(DeviceBrand.ROKU) ||
            extras.contains(DeviceBrand.LG_WEBOS) ||
            extras.contains(DeviceBrand.LG_NetCAST) ||
            extras.contains(DeviceBrand.DLNA) ||
            extras.contains(DeviceBrand.VIZIO) ||
            extras.contains(DeviceBrand.SONY_LEGACY)
        ) {
            DeviceManager.addDeviceType(ConnectSdkControl)

            val list = ArrayList<DeviceBrand>()
            list.addAll(extrasList)
            list.remove(DeviceBrand.CHROMECAST)
            list.remove(DeviceBrand.AMAZON)
            list.remove(DeviceBrand.APPLE)

            val entries = devices.entries
            for (entry in entries) {
                ConnectSdkControl.setParam(
                    entry.key,
                    entry.value
                )
            }

            // Every param is set before init is called, and DeviceManager.dispatcher is attached
            // as the listener only after init.
            ConnectSdkControl.init(
                context,
                list,
                discoveryClasses
            )
            ConnectSdkControl.addListener(DeviceManager.dispatcher)
        }

        // Setup requires the id to be a non-empty String. A missing, non-string or empty value
        // skips Chromecast setup even when CHROMECAST is in deviceTypes.
        val chromecastItem = devices["PARAMS_CHROMECAST_CONTROLLER_CHROMECAST_APPLICATION_ID"]
        if (extras.contains(DeviceBrand.CHROMECAST) && chromecastItem is String && chromecastItem.isNotEmpty()
        ) {
            DeviceManager.addDeviceType(CastProvider)
            val entries = devices.entries
            for (entry in entries) {
                CastProvider.setParam(
                    entry.key,
                    entry.value
                )
            }

            val discoveryTask = CastInitTask(context, chromecastItem)
            // Cast setup receives the application id; CastContext.getSharedInstance must be called on
            // the main thread (it loads the context on its own executor).
            discoveryTask.run()
        }

        // FireTvControl is registered only when AMAZON is in deviceTypes, and extrasList here does
        // not add it.
        if (extras.contains(DeviceBrand.AMAZON)) {
            DeviceManager.addDeviceType(FireTvControl)
            val entries = devices.entries
            for (entry in entries) {
                FireTvControl.setParam(
                    entry.key,
                    entry.value
                )
            }

            FireTvControl.init(context)
            FireTvControl.addListener(DeviceManager.dispatcher)
        }

        // apple Airplay Client
        val apple = DeviceBrand.APPLE
        // Two AirPlay controllers can be registered: AirplayControl directly and, if the
        // reflective module loads, the AirplayController singleton. Both receive the same
        // listenerStub. A missing class, method or field is logged under the
        // UniversalDeviceControl tag and skipped, and AirplayControl stays registered.
        if (extras.contains(apple)) {
            DeviceManager.addDeviceType(AirplayControl)

            AirplayControl.init(context, listOf(apple))

            val listenerStub = DeviceManager.listenerStub
            AirplayControl.addListener(listenerStub)
            try {
                // The AirPlay sender module is optional and loaded by reflection
                val clazz = Class.forName("com.dalvevan.airplay_sender.AirplayController")
                // INSTANCE is read as a static field with a null receiver, which is how a Kotlin
                // object's singleton appears to reflection.
                val instanceField = clazz.getDeclaredField("INSTANCE")
                val instance = instanceField.get(null)

                DeviceManager.addDeviceType(instance as DeviceControl)

                clazz.getDeclaredMethod("init", Context::class.java).invoke(instance, context)
                clazz.getDeclaredMethod(
                    "addListener",
                    DeviceManager.DeviceCallback::class.java
                ).invoke(instance, listenerStub)
            } catch (e: ClassNotFoundException) {
                Log.e("UniversalDeviceControl", "AirplayController class not found", e)
            } catch (e: NoSuchMethodException) {
                Log.e("UniversalDeviceControl", "AirplayController method not found", e)
            } catch (e: NoSuchFieldException) {
                Log.e("UniversalDeviceControl", "AirplayController field not found", e)
            }
        }


        // Android TV, Google TV
        val tvDeviceList = ArrayList<DeviceBrand>()

        // Both brands go into one list so a single AndroidTVRemoteController handles them. When
        // neither brand is present, the reflective load is skipped entirely.
        val androidTv = DeviceBrand.ANDROID_TV
        if (extras.contains(androidTv)) {
            tvDeviceList.add(androidTv)
        }

        val googleTv = DeviceBrand.GOOGLE_TV
        if (extras.contains(googleTv)) {
            tvDeviceList.add(googleTv)
        }

        if (tvDeviceList.isNotEmpty()) {
            try {
                // The Android TV remote module is optional and loaded by reflection
                val clazz =
                    Class.forName("com.dalvevan.android_tv.AndroidTVRemoteController")
                val instanceField = clazz.getDeclaredField("INSTANCE")
                val instance = instanceField.get(null)

                DeviceManager.addDeviceType(instance as DeviceControl)

                // init is looked up by its exact Context and List parameter types. A signature
                // mismatch raises NoSuchMethodException, which is logged below. The controller's
                // listener is DeviceManager.emptyListener.
                clazz.getDeclaredMethod("init", Context::class.java, List::class.java)
                    .invoke(instance, context, tvDeviceList)

                clazz.getDeclaredMethod(
                    "addListener",
                    ItemCallback::class.java
                ).invoke(instance, DeviceManager.emptyListener)
            } catch (e: ClassNotFoundException) {
                Log.e(
                    "UniversalDeviceControl",
                    "AndroidTVRemoteController class not found",
                    e
                )
            } catch (e: NoSuchMethodException) {
                Log.e(
                    "UniversalDeviceControl",
                    "AndroidTVRemoteController method not found",
                    e
                )
            } catch (e: NoSuchFieldException) {
                Log.e(
                    "UniversalDeviceControl",
                    "AndroidTVRemoteController field not found",
                    e
                )
            }
        }

        // CastRunnable runs on a new thread of its own. The playback controller's thread is
        // started before its looper is read for the Handler. CastManager becomes both the holder
        // of the controller and its listener.
        Thread(CastRunnable()).start()
        val playbackController = PlaybackHolder.controller
        CastManager.castController = playbackController
        val playbackThread = playbackController.thread
        playbackThread.start()
        playbackController.handler = Handler(playbackThread.looper)
        playbackController.listener = CastManager

        // getSharedInstance loads the CastContext using a new single-thread executor and returns a
        // Task. Because the listeners are added without an executor, Tasks delivers the success
        // result to CastContextCallback, or the failure to CastContextFailureListener, on the main
        // thread.
        val castContextTask = CastContext.getSharedInstance(this, Executors.newSingleThreadExecutor())
        val castContextCallback = CastContextCallback()
        castContextTask.addOnSuccessListener(CastContextSuccessListener(castContextCallback))
            .addOnFailureListener(CastContextFailureListener())
        CastSessionController.listener = CastManager

        // Any failure here leaves CacheUtils.config null. That silently skips every
        // registerOnFetchResultListener call below and makes the promotion drawer flag false.
        CacheUtils.config = try {
            // Int::class.java is the primitive int type, so the lookup matches only a constructor
            // that takes an int. The resource id is passed through unchanged.
            ConfigManagerGP::class.java.getConstructor(Int::class.java)
                .newInstance(2132017156) as RemoteConfigManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Local config overrides for testing, read from assets
        val sb = StringBuilder()
        try {
            val reader =
                BufferedReader(InputStreamReader(resources.assets.open("test_firebase_configs")))
            var line: String? = reader.readLine()
            while (line != null) {
                sb.append(line)
                line = reader.readLine()
            }
            reader.close()
        } catch (_: IOException) {
        }
        if (sb.isNotEmpty()) {
            val json = sb.toString()
            // A parse failure prints the error and sets configValues to null. configReady becomes
            // true only for a non-empty map, so an empty {} leaves it unchanged. For example,
            // {"iptv_rate_app_view_drawer":"true"} gives a one-entry map and sets configReady to
            // true.
            val testConfigs: HashMap<String, String>? = try {
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                GsonUtils.gson.fromJson<HashMap<String, String>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            CacheUtils.configValues = testConfigs
            if (testConfigs != null && testConfigs.isNotEmpty()) {
                CacheUtils.configReady = true
            }
        }

        // skuList holds nine recurring-plan ids: annual, monthly and weekly, for TV and mobile.
        SubscriptionManager.skuList = arrayOf(
            "com.quanorel.iptv.sub.annual.tv.1",
            "com.quanorel.player.iptv.sub.annual",
            "com.quanorel.iptv.sub.annual.tv.3",
            "com.quanorel.iptv.sub.annual.3",
            "com.quanorel.iptv.sub.monthly.tv.1",
            "com.quanorel.iptv.sub.monthly.2",
            "com.quanorel.iptv.sub.monthly.tv.3",
            "com.quanorel.iptv.sub.weekly.tv.1",
            "com.quanorel.player.iptv.sub.weekly.1"
        )
        // skuMap holds one SKU per key, the first of each plan; loadConfig below replaces it.
        SubscriptionManager.skuMap["Year_Subscription_1_Mob"] = arrayOf(
            "com.quanorel.player.iptv.sub.annual",
            "com.quanorel.iptv.sub.annual.3"
        ).first()
        SubscriptionManager.skuMap["Year_Subscription_1_TV"] = arrayOf(
            "com.quanorel.iptv.sub.annual.tv.1",
            "com.quanorel.iptv.sub.annual.tv.3"
        ).first()
        SubscriptionManager.skuMap["Month_Subscription_1_Mob"] =
            arrayOf("com.quanorel.iptv.sub.monthly.2").first()
        SubscriptionManager.skuMap["Month_Subscription_1_TV"] = arrayOf(
            "com.quanorel.iptv.sub.monthly.tv.1",
            "com.quanorel.iptv.sub.monthly.tv.3"
        ).first()
        SubscriptionManager.skuMap["Week_Subscription_1_Mob"] =
            arrayOf("com.quanorel.player.iptv.sub.weekly.1").first()
        SubscriptionManager.skuMap["Week_Subscription_1_TV"] =
            arrayOf("com.quanorel.iptv.sub.weekly.tv.1").first()
        SubscriptionManager.skuMap["Year_Subscription_2_Mob"] =
            arrayOf("com.quanorel.player.iptv.sub.annual.2").first()
        SubscriptionManager.skuMap["Year_Subscription_2_TV"] =
            arrayOf("com.quanorel.iptv.sub.annual.tv.2").first()
        SubscriptionManager.skuMap["Month_Subscription_2_Mob"] =
            arrayOf("com.quanorel.player.iptv.sub.monthly").first()
        SubscriptionManager.skuMap["Month_Subscription_2_TV"] =
            arrayOf("com.quanorel.iptv.sub.monthly.tv.2").first()
        SubscriptionManager.skuMap["Week_Subscription_2_Mob"] =
            arrayOf("com.quanorel.player.iptv.sub.weekly.2").first()
        SubscriptionManager.skuMap["Week_Subscription_2_TV"] =
            arrayOf("com.quanorel.iptv.sub.weekly.tv.2").first()
        SubscriptionManager.skuMap["Lifetime_Purchase_Mob"] = arrayOf(
            "com.quanorel.player.iptv.lifetime.premium",
            "com.quanorel.iptv.lifetime.premium.2"
        ).first()
        SubscriptionManager.skuMap["Lifetime_Purchase_TV"] = arrayOf(
            "com.quanorel.iptv.lifetime.tv",
            "com.quanorel.iptv.lifetime.tv.2"
        ).first()
        // primarySkus holds the four lifetime ids and secondarySkus the fifteen recurring ones.
        // SubscriptionManager and the billing gateway both receive these same array objects.
        val primarySkus = arrayOf(
            "com.quanorel.iptv.lifetime.tv",
            "com.quanorel.player.iptv.lifetime.premium",
            "com.quanorel.iptv.lifetime.tv.2",
            "com.quanorel.iptv.lifetime.premium.2"
        )
        SubscriptionManager.primarySkus = primarySkus
        val secondarySkus = arrayOf(
            "com.quanorel.iptv.sub.monthly.tv.2",
            "com.quanorel.player.iptv.sub.monthly",
            "com.quanorel.iptv.sub.monthly.tv.1",
            "com.quanorel.iptv.sub.monthly.2",
            "com.quanorel.iptv.sub.monthly.tv.3",
            "com.quanorel.iptv.sub.weekly.tv.2",
            "com.quanorel.player.iptv.sub.weekly.2",
            "com.quanorel.iptv.sub.weekly.tv.1",
            "com.quanorel.player.iptv.sub.weekly.1",
            "com.quanorel.iptv.sub.annual.tv.2",
            "com.quanorel.player.iptv.sub.annual.2",
            "com.quanorel.iptv.sub.annual.tv.1",
            "com.quanorel.player.iptv.sub.annual",
            "com.quanorel.iptv.sub.annual.tv.3",
            "com.quanorel.iptv.sub.annual.3"
        )
        SubscriptionManager.secondarySkus = secondarySkus

        // The billing manager is built by reflection from the context, both SKU arrays and a key
        // string. Any exception leaves gateway null, which skips the listener setup below and,
        // through the null-checked call, refreshPurchases.
        BillingGatewayHolder.gateway = try {
            val constructor = IAPManagerGP::class.java.getConstructor(
                Context::class.java,
                Array<String>::class.java,
                Array<String>::class.java,
                String::class.java
            )
            constructor.newInstance(
                this,
                primarySkus,
                secondarySkus,
                "YOUR_BASE64_PUBLIC_KEY"
            ) as IAPManagerBase
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val offerListener = BillingListener()
        val provider = BillingGatewayHolder.gateway

        // contains compares with equals, so a listener equal to this new BillingListener that is
        // already in the list blocks a second entry. The listener is added before
        // refreshPurchases, so callbacks from that refresh can reach it.
        if (provider != null) {
            provider.listeners.run {
                if (!contains(offerListener)) add(offerListener)
            }
        }
        BillingGatewayHolder.gateway?.refreshPurchases()

        // ConfigUpdateListener attaches only when CacheUtils.config exists, and it does so before
        // SubscriptionManager.loadConfig runs.
        val ld = ConfigUpdateListener()
        CacheUtils.config?.registerOnFetchResultListener(ld)

        SubscriptionManager.loadConfig()


        // Ad setup runs only when FeatureGate.isLanguageUser() is false. Otherwise only
        // AdFeatureFlags is initialized.
        if (!FeatureGate.isLanguageUser()) {
            // packageName + "_preferences" is the file name Android uses for default shared
            // preferences, so ConsentManager shares that store with code that uses the defaults.
            ConsentManager.prefs = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)

            AdInitializer.initAds(this)

            // The system setting must be exactly the string "true"; null or any other value leaves
            // firebaseTestLab false.
            val testLab = Settings.System.getString(contentResolver, "firebase.test.lab")
            AdConfig2.firebaseTestLab = testLab != null && testLab == "true"

            AdRevenueTracker.troasCache = AppPreferences(this, "SP_TAI_CHI")

            CacheUtils.config?.registerOnFetchResultListener(AdConsentListener())

            // AdConfig2.init runs before adsEnabled and every ad flag below are read.
            AdConfig2.init()

            // In this branch isLanguageUser() was false on entry, so adsEnabled equals
            // !firebaseTestLab as long as that check keeps returning false.
            AdConfig2.adsEnabled =
                !AdConfig2.firebaseTestLab && !FeatureGate.isLanguageUser()

            // Each `if (!AdConfig2.adsEnabled) false else X` is the same as adsEnabled && X. The
            // main interstitial is created when any of its three placements wants it, and a
            // clickPlayAdInterstitialNumber of 0 or below does not count as one.
            if (!FeatureGate.isLanguageUser()) {
                // 初始化各位置的插屏广告
                if ((if (!AdConfig2.adsEnabled) false else AdConfig2.visitFavoriteInterstitialAdEnabled) ||
                    (if (!AdConfig2.adsEnabled) false else AdConfig2.visitRecentInterstitialAdEnabled) ||
                    (if (!AdConfig2.adsEnabled) false else AdConfig2.clickPlayAdInterstitialNumber > 0)
                ) {
                    // ?.apply gives the ad an InterstitialHandler built around that same ad and
                    // then returns the ad. When the config's ad is null, the slot is set to null.
                    // The three blocks below follow the same pattern.
                    AdDestination.mainInterstitial =
                        AdConfig2.parseInterstitialAd?.apply {
                            this.callback = InterstitialHandler(this)
                        }
                }
                if (if (!AdConfig2.adsEnabled) false else (AdConfig2.interstitialVisitRequestMax > 0)) {
                    AdDestination.requestInterstitial =
                        AdConfig2.playSuccessInterstitialAd?.apply {
                            this.callback = InterstitialHandler(this)
                        }
                }

                if (if (!AdConfig2.adsEnabled) false else AdConfig2.analyzePlaylistInterstitialAdEnabled) {
                    AdDestination.analyzeInterstitial =
                        AdConfig2.otherInterstitialAd?.apply {
                            this.callback = InterstitialHandler(this)
                        }
                }
                if (if (!AdConfig2.adsEnabled) false else AdConfig2.visitPlaylistInterstitialAdEnabled) {
                    AdDestination.playlistInterstitial =
                        AdConfig2.firstVisitPlayInterstitialAd?.apply {
                            this.callback = InterstitialHandler(this)
                        }
                }
            }

            // This is true only when the search native ad is off (or ads are disabled) and both
            // the favorite and recent native flags are false. Those two flags are read without the
            // adsEnabled gate. For example, adsEnabled false with isFavoriteNativeAdEnabled true
            // gives false, so slot 1 keeps loading.
            NativeAdManager.noLongerLoad1 =
                ((if (!AdConfig2.adsEnabled) true else !AdConfig2.searchNativeAdEnabled) &&
                        !AdConfig2.isFavoriteNativeAdEnabled && !AdConfig2.isRecentNativeAdEnabled)

            // Slot 2 uses the same pattern. Each of the four detail and playlist flags counts as
            // off when ads are disabled, while isSearchNativeAdEnabled is read directly.
            NativeAdManager.noLongerLoad2 =
                ((if (!AdConfig2.adsEnabled) true else !AdConfig2.seriesDetailNativeAdEnabled) &&
                        (if (!AdConfig2.adsEnabled) true else !AdConfig2.moviesDetailNativeAdEnabled) &&
                        (if (!AdConfig2.adsEnabled) true else !AdConfig2.liveDetailNativeAdEnabled) &&
                        (if (!AdConfig2.adsEnabled) true else !AdConfig2.playlistNativeAdEnabled) &&
                        !AdConfig2.isSearchNativeAdEnabled)

            // Slot 3 stops loading only when the home, language and choose flags are all off. With
            // adsEnabled false, every term is true, so the result is true.
            NativeAdManager.noLongerLoad3 =
                ((if (!AdConfig2.adsEnabled) true else !AdConfig2.homeM3uNativeAd) &&
                        (if (!AdConfig2.adsEnabled) true else !AdConfig2.homeXtreamNativeAd) &&
                        (if (!AdConfig2.adsEnabled) true else !AdConfig2.languageNativeAd) &&
                        (if (!AdConfig2.adsEnabled) true else !AdConfig2.chooseNativeAd))

            NativeAdManager.slot1 = AdConfig2.homeAdLoader
            NativeAdManager.slot2 = AdConfig2.windowAdLoader
            NativeAdManager.slot3 = AdConfig2.savedAdLoader

            // As with the device and playback threads, this thread is started before its looper is
            // read for the failure Handler.
            val adThread = AppOpenAdCache.failedHandlerThread
            adThread.start()
            AppOpenAdCache.failedHandler = Handler(adThread.looper)
            AppOpenAdCache.appOpenAd = AdConfig2.appOpenAdLoader

            // 语言页预加载
            if (LaunchState.shouldShowLanguagePage()) {
                // The request uses the Application context rather than an activity, with a fresh
                // NativeAdAnalytics instance.
                NativeAdManager.loadAdForSlot1(
                    this,
                    false,
                    "\u8bed\u8a00\u9875\u9884\u52a0\u8f7d",
                    NativeAdAnalytics(),
                    null
                )
            }
            // AdConfigProvider.load runs last in this branch, after every slot and flag derived
            // from AdConfig2 is set.
            AdConfigProvider.load(this)

        } else {
            AdFeatureFlags.init(context)
        }

        getSharedPreferences("SP_DATE_SIMULATOR", MODE_PRIVATE)

        // set app_open_count
        val appPrefs = prefs
        if (appPrefs != null) {
            // getInt defaults to -1, so the first launch stores 0, the second stores 1, and so on.
            // put takes the value before the key.
            appPrefs.put(appPrefs.sharedPreferences.getInt("app_open_count", -1) + 1, "app_open_count")
        }

        // Fresco setup with a dedicated disk cache
        val bitmapCacheParamsSupplier =
            DefaultBitmapMemoryCacheParamsSupplier(getSystemService(ACTIVITY_SERVICE) as ActivityManager)
        val encodedCacheParamsSupplier = DefaultEncodedMemoryCacheParamsSupplier()
        val diskCacheBuilder = DiskCacheConfig.newBuilder(this)
        diskCacheBuilder.setBaseDirectoryName("xStream_image_list")
        diskCacheBuilder.setMaxCacheSize(104857600L)
        diskCacheBuilder.setMaxCacheSizeOnLowDiskSpace(52428800L)
        diskCacheBuilder.setMaxCacheSizeOnVeryLowDiskSpace(34603008L)
        val diskCacheConfig = diskCacheBuilder.build()

        val builder = ImagePipelineConfig.Builder(this)
        // ALWAYS makes Fresco downsample every decoded image to its requested size, not only
        // JPEGs.
        builder.setDownsampleMode(DownsampleMode.ALWAYS)
        builder.setBitmapMemoryCacheParamsSupplier(bitmapCacheParamsSupplier)
        builder.setEncodedMemoryCacheParamsSupplier(encodedCacheParamsSupplier)
        builder.setMainDiskCacheConfig(diskCacheConfig)
        builder.setMemoryTrimmableRegistry(this)
        val pipelineConfig = builder.build()

        // A repeat initialization only logs a warning. Fresco.initialize also loads the native
        // code, creates the ImagePipelineFactory and the drawee controller supplier.
        Fresco.initialize(this, pipelineConfig)

        // NetworkListeners.networkCallback becomes a second NetworkMonitor listener, next to
        // DeviceManager.networkReceiver.
        NetworkMonitor.addListener(NetworkListeners.networkCallback)

        // RemoteConfigListener attaches only when CacheUtils.config exists. RemoteConfigFlags.load
        // runs whether or not it does.
        CacheUtils.config?.registerOnFetchResultListener(RemoteConfigListener())
        RemoteConfigFlags.load()

        if (!FeatureGate.isLanguageUser()) {
            // Local test configs win over the fetched remote config
            RemoteConfigFlags.isPromotionDrawerShown =
                if (CacheUtils.configReady && CacheUtils.config?.isConfigUpdateSuccess() == true) {
                    CacheUtils.configValues?.run {
                        this["iptv_rate_app_view_drawer"]?.toBoolean()
                    } ?: false
                } else {
                    CacheUtils.config?.getBoolean("iptv_rate_app_view_drawer") ?: false
                }
        } else {
            // Language users never see the promotion drawer, whatever the config says.
            RemoteConfigFlags.isPromotionDrawerShown = false
        }
    }

    /** The feedback page: the user writes to the app's contact address. */
    fun showFeedbackFragment(fragName: String, allowBack: Boolean, source: String) {
        // The activity is started from the Application context, so FLAG_ACTIVITY_NEW_TASK is
        // required; without it startActivity throws AndroidRuntimeException. If no app handles the
        // URI, ActivityNotFoundException propagates to the caller.
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(app.links.LinkProvider.link()))
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Tears down the device-control, network and cast hooks that onCreate set up.
     */
    override fun onTerminate() {
        super.onTerminate()

        FireTvControl.release(this)
        ConnectSdkControl.release()

        val networkListener = DeviceManager.networkReceiver
        // The removal locks NetworkMonitor, so it is serialized with any other code that
        // synchronizes on that object.
        synchronized(NetworkMonitor) {
            NetworkMonitor.listeners.remove(networkListener)
        }
        NetworkMonitor.connectivityManager?.unregisterNetworkCallback(NetworkMonitor.networkCallback)
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. This call pairs with the unconditional registration in onCreate.
        unregisterReceiver(NetworkMonitor.wifiReceiver)

        val castListener = DeviceManager.deviceListener
        val castListeners = CastProvider.listeners
        if (castListeners.contains(castListener)) {
            castListeners.remove(castListener)
        }
        // ChromecastReleaseTask runs through ThreadUtil.execute instead of on the calling thread.
        ThreadUtil.execute(ChromecastReleaseTask())

        // If sessionManager is null, listener removal is skipped, but the stream server is still
        // stopped.
        CastSessionController.sessionManager?.removeSessionManagerListener(
            CastSessionController.sessionListener,
            CastSession::class.java
        )
        CastSessionController.streamWebServer.httpd.stop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // This throws if onCreate has not yet created the ImagePipelineFactory. Both memory caches
        // are cleared.
        val c = ImagePipelineFactory.getInstance()
        // This goes through the singleton that Fresco.initialize created in onCreate.
        val imagePipeline = c.getImagePipeline()
        imagePipeline.clearMemoryCaches()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // TRIM_MEMORY_MODERATE is 60, and TRIM_MEMORY_COMPLETE (80) is the only higher level, so
        // caches are cleared only under those two. Lower levels such as TRIM_MEMORY_RUNNING_LOW
        // (10), TRIM_MEMORY_UI_HIDDEN (20) and TRIM_MEMORY_BACKGROUND (40) keep them.
        if (level >= TRIM_MEMORY_MODERATE) {
            val c = ImagePipelineFactory.getInstance()
            val imagePipeline = c.getImagePipeline()
            imagePipeline.clearMemoryCaches()
        }
    }
}
