/*
 * Runs one deferred action chosen by kind, casting the single target to the type its branch
 * expects. Any kind above 17 or below 0 treats target as a SeriesListFragment. Branches finish a
 * capture session, start a video controller, load an ad and write favourite and history records.
 * Others show a HomeActivity toast at most once every two seconds, do a one-time app-locale sync
 * on Android 13 and later, collapse a toolbar action view and remove a device. The secondary
 * constructor used by ArgRunnable's capture branch always maps to kind 3.
 */
package app.pick.file

import app.adbanner.NativeAdLargeFragment
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.c_2
import app.device.DeviceManager
import app.dispatch3.PlayerEvent
import app.dispatch3.ViewActionConsumer
import app.tasks2.CaptureTaskOwner
import app.tasks2.VideoAdController
import app.timezone.ToastUtil
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import com.inmobi.media.Ab_2
import com.inmobi.media.E1_2
import com.inmobi.media.M1_2
import com.inmobi.media.o6_2
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView
import compat.util.LocaleListCompat
import compat.util.LocaleListWrapper
import compat.util.LocaleUtil
import content.ContentType
import locales.AppLocaleSettings
import locales.LocaleManager
import java.lang.ref.WeakReference

/**
 * Only target is carried, and every branch casts it. Matching kind to target's type is up to the
 * caller.
 */
class SwitchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    // The captured bitmap is not stored
    constructor(controller: VideoAdController, image: Bitmap) : this(controller, 3)

    override fun run() {
        when (kind) {
            0 -> {
                val frameHolder = target as c_2
                synchronized(frameHolder.u) {
                    frameHolder.w = null
                    val frame = frameHolder.v
                    if (frame != null) {
                        frameHolder.v = null
                        frameHolder.f(frame)
                    }
                }
            }
            1 -> {
                val pendingClick = target as VastVideoPlayerPresenter.c
                val owner = pendingClick.`this$0`
                owner.vastVideoPlayerStateMachine.onEvent(PlayerEvent.CLICKED)
                val callback = owner.vastVideoPlayerViewReference.get() as VastVideoAdPlayerView?
                Objects.onNotNull(callback, ViewActionConsumer(2))
            }
            2 -> {
                val captureTaskOwner = target as CaptureTaskOwner
                val task = captureTaskOwner.state.session
                // The ?. chain does nothing when there is no session or the session has no future.
                task?.future?.finish()
            }
            3 -> {
                val controller = target as VideoAdController
                // prepare runs before start on the thread that runs this runnable.
                controller.prepare()
                controller.start()
            }
            4 -> {
                Ab_2.b(target as Ab_2)
            }
            5 -> {
                E1_2.a(target as E1_2)
            }
            6 -> {
                M1_2.d(target as M1_2)
            }
            7 -> {
                o6_2.A(target as o6_2)
            }
            8 -> {
                (target as NativeAdLargeFragment).loadAd()
            }
            9 -> {
                // The database branches, 9 to 11, do their write on whichever thread runs this
                // runnable.
                FavoriteSeriesDB.deteleItem(target as SeriesStreamItem)
            }
            10 -> {
                PlayHistoryDB.update(target as PlayHistoryItem)
            }
            11 -> {
                PlayHistoryStreamDB.update(target as PlayHistoryStreamItem)
            }
            12 -> {
                LinkHandler.c(target as Runnable)
            }
            13 -> {
                (target as VastVideoPlayer).onCloseClicked()
            }
            14 -> {
                // Toast shown at most once every two seconds
                val activity = target as HomeActivity
                // A finishing activity gets no toast.
                if (!activity.isFinishing) {
                    val message = activity.getString(2131821254)
                    // isLong is always true here, so the toast uses duration 1, Toast.LENGTH_LONG.
                    val isLong: Boolean? = true
                    // If the last toast was at 1000 ms, a call at 2500 is dropped and one at 3000
                    // is shown, storing 3000. The clock is read twice, so the stored time can be
                    // slightly later than the one checked.
                    if (System.currentTimeMillis() - ToastUtil.lastToastTime >= 2000L) {
                        ToastUtil.lastToastTime = System.currentTimeMillis()
                        try {
                            // The toast uses the shared app context, not the activity.
                            // BadTokenException is swallowed so a failed show ends the branch
                            // quietly.
                            Toast.makeText(ToastUtil.appContext, message, if (isLong == true) 1 else 0).show()
                        } catch (e: WindowManager.BadTokenException) {
                        }
                    }
                }
            }
            15 -> {
                val context = target as Context
                // Below API 33 this branch only sets localeChecked.
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val enabledSetting = context.packageManager.getComponentEnabledSetting(componentName)
                    
                    // The component's enabled state marks that this sync has already run. Once it
                    // is enabled, later runs go straight to setting localeChecked.
                    if (enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // Pass the stored app locales to the system before enabling the holder service
                        val requestedLocales = if (LocaleUtil.isRuntimeSupported()) {
                            // With runtime support, locales come from the system locale service of
                            // the first live LocaleManager delegate that has a context. Otherwise
                            // the stored requestedLocales are used. Both paths fall back to EMPTY.
                            var systemLocaleManager: Any? = null
                            val activeDelegatesCopy = LocaleManager.activeDelegates
                            
                            for (ref in activeDelegatesCopy) {
                                // Cleared references and entries that are not a LocaleManager are
                                // skipped.
                                val manager = (ref as WeakReference<*>).get() as? LocaleManager ?: continue
                                val appContext = manager.appContext()
                                if (appContext != null) {
                                    systemLocaleManager = appContext.getSystemService("locale")
                                    break
                                }
                            }

                            if (systemLocaleManager != null) {
                                val list = LocaleManager.Api.getLocales(systemLocaleManager)
                                LocaleListCompat(LocaleListWrapper(list))
                            } else {
                                LocaleListCompat.EMPTY
                            }
                        } else {
                            LocaleManager.requestedLocales ?: LocaleListCompat.EMPTY
                        }

                        val isFrameworkLocaleListEmpty = requestedLocales.mImpl.mLocaleList.isEmpty
                        // Default tags are written through the system locale service only when the
                        // list is empty. A non-empty list is left as it is.
                        if (isFrameworkLocaleListEmpty) {
                            val application = context
                            val defaultAppLanguageTags = AppLocaleSettings.defaultTag(application)
                            val systemLocaleManager = application.getSystemService("locale")
                            if (systemLocaleManager != null) {
                                val localesToSet = LocaleManager.Helper.toLocaleList(defaultAppLanguageTags)
                                LocaleManager.Api.setLocales(systemLocaleManager, localesToSet)
                            }
                        }
                        // DONT_KILL_APP keeps the app's process running while the component's
                        // state changes.
                        context.packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // This is set on every path, including API levels below 33 and an already-enabled
                // component.
                LocaleManager.localeChecked = true
            }
            16 -> {
                val toolbar = target as Toolbar
                // takeIf yields the toolbar itself only when it has an expanded action view, so
                // collapseActionView runs only in that case.
                val expandedActionView = toolbar.takeIf { it.hasExpandedActionView() }
                if (expandedActionView != null) {
                    val menuItem = expandedActionView
                    menuItem?.collapseActionView()
                }
            }
            17 -> {
                // target is the device's String identifier.
                DeviceManager.removeDevice(target as String)
            }
            else -> {
                val fragment = target as SeriesListFragment
                // Any kind not matched above, including negative values, shows categoryList3 as
                // loaded series content.
                fragment.showLoadSuccess(ContentType.SERIES, fragment.categoryList3)
            }
        }
    }
}
