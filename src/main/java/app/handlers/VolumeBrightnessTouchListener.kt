/*
 * Turns vertical swipes on a view into volume changes on the right half of the screen and
 * brightness changes on the left half, shows the level on a ProgressBarView and reports quick taps
 * to a TapListener. ACTION_DOWN records the start point and current volume, and ACTION_MOVE turns
 * finger travel into whole one-percent steps. ACTION_UP either fires the tap callback or logs an
 * analytics event, then hides the bar after a delay. Volume goes to a cast session instead of the
 * local music stream whenever one exists.
 */
package app.handlers

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.fragment.app.FragmentActivity

import analytics.Analytics
import app.cast.CastManager
import com.quanorel.player.iptv.ad.page.logcat
import app.timezone.MainHandler

import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.ui.view.ProgressBarView

import kotlin.math.abs
import kotlin.math.min

class VolumeBrightnessTouchListener(private val activity: FragmentActivity,
    private val progressBar: ProgressBarView,
    private val threshold: Int?) : View.OnTouchListener {
    private val window: Window = activity.window
    private val audioManager: AudioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var screenHeight = activity.resources.displayMetrics.heightPixels
    private var screenWidth = activity.resources.displayMetrics.widthPixels
    /**
     * Pixels of vertical travel per one-percent step: height/400 in portrait and height/200 in
     * landscape. A 2400 px tall portrait screen gives 6 px, and a 1080 px tall landscape screen
     * gives 5.4 px.
     */
    private var pixelsPerStep: Float =
        if (screenHeight > screenWidth) screenHeight / 400f else screenHeight / 200f
    /**
     * Height of the top and bottom bands where a swipe may not start. In portrait the constructor
     * threshold is used when given, else height/6; landscape always uses height/4, e.g. 1080 px
     * tall gives 270 px.
     */
    private var edgeSize: Int = if (screenHeight > screenWidth) this.threshold ?: (screenHeight / 6) else screenHeight / 4
    var tapListener: TapListener? = null
    private var downTime: Long = 0
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var startVolume = -1
    /**
     * Brightness as a 0–100 percentage. -1 means not yet read, and nothing here sets it back to
     * -1, so later swipes continue from the last value set.
     */
    private var startBrightness = -1
    private var maxVolume: Int = 1
    /**
     * When true, move events are consumed without changing volume or brightness; taps and the up
     * handling still run.
     */
    var scrollLocked = false
    /**
     * startX/startY keep the ACTION_DOWN point for the whole gesture, while downX/downY move
     * forward each time a step is applied.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f


    // -1/0:未调节 1:音量 2:亮度
    private var gestureType = -1

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // Screen size and the step and band sizes derived from it are recomputed on every event,
        // so they follow rotation.
        screenHeight = activity.resources.displayMetrics.heightPixels
        screenWidth = activity.resources.displayMetrics.widthPixels
        pixelsPerStep = screenHeight / (if (screenHeight > screenWidth) 400f else 200f)
        edgeSize = if (screenHeight > screenWidth) threshold ?: (screenHeight / 6) else screenHeight / 4

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = event.x
                downY = event.y
                startX = event.x
                startY = event.y
                screenHeight = activity.resources.displayMetrics.heightPixels
                screenWidth = activity.resources.displayMetrics.widthPixels
                gestureType = 0

                // 获取音频流类型和当前音量
                val streamType = AudioManager.STREAM_MUSIC
                // Example for the percentage below: 7 out of a maximum of 15 gives 46 after
                // truncation.
                val currentVolume = audioManager.getStreamVolume(streamType)
                // 获取最大音量
                maxVolume = audioManager.getStreamMaxVolume(streamType)
                // 计算音量在0-100范围内的百分比
                startVolume = ((currentVolume.toFloat() / maxVolume.toFloat()) * 100).toInt()

                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (scrollLocked) {
                    return true
                }
                val x = event.x
                val y = event.y

                // Deltas are measured from the last point where a step was applied. downY - y is
                // positive when the finger moves up, so upward swipes raise the level.
                val deltaX = downX - x
                val deltaY = downY - y

                // Whether the swipe began outside the top and bottom edge bands, judged by the
                // down point rather than the current one.
                val validStartY = startY > edgeSize && startY < screenHeight - edgeSize

                //竖向滑动
                if (validStartY && abs(deltaY) > abs(deltaX)) {
                    // 固定步长触发
                    if (abs(deltaY) >= pixelsPerStep) {
                        val streamType = AudioManager.STREAM_MUSIC
                        // 2.音量滑动
                        if (startX > screenWidth / 2) {
                            val percentPerUnit = (100f / maxVolume.toFloat()).toFloat()
                            // Only whole steps count. With 6 px per step, a 14 px move gives 2
                            // steps; downY then moves to the current y, so the leftover 2 px are
                            // dropped.
                            val step = (deltaY / pixelsPerStep).toInt()
                            val absDeltaY = abs(step)
                            if (absDeltaY > 0) {
                                downX = x
                                downY = y
                                startVolume += step
                                // At either bound the percentage is clamped, then applied and shown
                                // below.
                                startVolume = startVolume.coerceIn(0, 100)
                                // Converts the percentage back to a stream index, truncated. With
                                // a maximum of 15, percentPerUnit is about 6.67, so 50 percent
                                // gives index 7.
                                val volume = (startVolume / percentPerUnit).toInt()
                                "设置音量+ $volume".logcat()
                                val castPlayerInstance = CastManager.sessions.keys.firstOrNull()
                                // Only the first cast session key is used. With a session, the
                                // level is sent as a fraction (50 becomes 0.5) and the local
                                // stream is left alone.
                                if (castPlayerInstance == null) {
                                    audioManager.setStreamVolume(streamType, volume, 0)
                                } else {
                                    val volume2 = startVolume * 0.01
                                    if (castPlayerInstance != null) {
                                        CastManager.setVolume(castPlayerInstance, volume2)
                                    }
                                }
                                progressBar.updateProgressAndIcon(startVolume)
                                gestureType = 1
                                return true
                            }
                        } else {
                            // 1.亮度滑动
                            if (startBrightness == -1) {
                               var brightness = window.attributes.screenBrightness
                                // A negative window brightness means the window follows the system
                                // setting. The starting point is then read from Settings and
                                // divided by the span between the framework's configured minimum
                                // and maximum, e.g. 100 with a range of 1 to 201 gives 0.5.
                                if (brightness < 0) {
                                    //获取系统默认亮度
                                    val value: Int = Settings.System.getInt(activity.contentResolver,
                                            Settings.System.SCREEN_BRIGHTNESS, 125
                                        );
                                    val id=IPTVApp.instance.resources.getIdentifier(
                                        "config_screenBrightnessSettingMaximum",
                                        "integer", "android");
                                    val maxBrightness = IPTVApp.instance.resources.getInteger(id);
                                    val min = IPTVApp.instance.resources.getInteger(
                                        IPTVApp.instance.resources.getIdentifier(
                                            "config_screenBrightnessSettingMinimum",
                                            "integer", "android"));
                                    brightness = value / (maxBrightness-min).toFloat();
                                }
                                startBrightness = (brightness * 100).toInt()
                                progressBar.updateProgress(startBrightness)
                            }
                            val step = (deltaY / pixelsPerStep).toInt()
                            val absDeltaYInt = abs(step)
                            if (absDeltaYInt > 0) {
                                downX = x
                                downY = y
                                startBrightness += step
                                startBrightness = startBrightness.coerceIn(0, 100)
                                val brightness = startBrightness / 100.toFloat()
                                ("设置 Brightness:$brightness").logcat()
                                val brightnessFinal: Float
                                if (brightness > 1.0f) {
                                    brightnessFinal = 1.0f;
                                } else if (brightness < 0.0f) {
                                    brightnessFinal = 0.0f;
                                }else {
                                    brightnessFinal = brightness;
                                }
                                // The window's layout parameters must be set back on the window
                                // for the new brightness to take effect.
                                val attributes=window.attributes
                                attributes.screenBrightness=brightnessFinal
                                window.attributes= attributes;
                                progressBar.updateProgress(startBrightness)
                                gestureType = 2
                                return true
                            }
                        }
                    }

                }

                // Moves that are too short, mostly horizontal, or started in an edge band are
                // still consumed.
                return true
            }

            MotionEvent.ACTION_UP -> {
                val diffY = startY - event.y
                val diffX = startX - event.x
                val duration = System.currentTimeMillis() - downTime
                // A tap must last under 200 ms and stay within the smaller of one step and 5 px on
                // both axes, measured from the down point.
                val tapSlopToSHS = min(pixelsPerStep, 5f)
                val validStartY = startY > edgeSize && startY < screenHeight - edgeSize
                if (duration < 200 && abs(diffY) < tapSlopToSHS && abs(diffX) < tapSlopToSHS) {
                    tapListener?.onSingleTap()
                } else if (validStartY) {
                    if (gestureType == 1) {
                        Analytics.logEvent("adjust_volume", Analytics.commonParams())
                    } else if (gestureType == 2) {
                        Analytics.logEvent("adjust_brightness", Analytics.commonParams())
                    }
                }
                // The bar is hidden one second after release through the main handler; other
                // actions such as ACTION_CANCEL do not schedule this.
                if (progressBar.visibility == View.VISIBLE) {
                    MainHandler.handler.postDelayed({
                        progressBar.cleanup()
                    }, 1000L)
                    return true
                }
            }
        }
        return true
    }
}
