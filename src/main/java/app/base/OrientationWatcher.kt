/*
 * Snaps raw sensor angles to portrait or landscape for an AdAwareActivity and records the result
 * in its currentOrientation. A change is passed to the activity's playerCallback half a second
 * later, only while system auto-rotate is on. As an OrientationEventListener it receives readings
 * only after its caller enables it.
 */
package app.base

import android.content.res.Configuration
import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.viewbinding.ViewBinding
import app.timezone.MainHandler

class OrientationWatcher(activity: AdAwareActivity<*>) : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    private val activity: AdAwareActivity<*> = activity
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
        val orient: Int
        // Only readings within 5 degrees of 0, 90, 180 or 270 count. Here 0 and 180 map to
        // portrait, and 90 and 270 map to landscape. Angles in between are ignored.
        if (orientation > 355 || orientation < 5) {
            orient = Configuration.ORIENTATION_PORTRAIT
        } else if (orientation in 85..95) {
            orient = Configuration.ORIENTATION_LANDSCAPE
        } else if (orientation in 175..185) {
            orient = Configuration.ORIENTATION_PORTRAIT
        } else if (orientation in 265..275) {
            orient = Configuration.ORIENTATION_LANDSCAPE
        } else {
            return
        }
        if (orient != activity.currentOrientation) {
            try {
                // With auto-rotate off the method returns before currentOrientation is updated, so
                // the same change is checked again on the next reading; a missing setting is
                // logged and treated as on.
                val autoRotateOn: Int = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION)
                if (autoRotateOn == 0) {
                    return
                }
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
            activity.playerCallback?.let { callback ->
                val runnable = Runnable {
                    callback.applyOrientation(orient)
                }
                MainHandler.handler.postDelayed(runnable, 500)
            }
        }
        // Example: a reading of 88 records landscape, and a later 92 changes nothing because it
        // matches.
        activity.currentOrientation = orient
    }
}
