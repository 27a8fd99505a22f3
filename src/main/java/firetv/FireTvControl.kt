/*
 * Satisfies DeviceControl for the Fire TV family with no-op scanning and connecting, while still
 * keeping parameters and one listener.
 */
package firetv

import android.content.Context
import app.callbacks3.DeviceBrand
import app.device.DeviceManager
import model.DeviceControl

/**
 * The Fire TV family's control. Its outside SDK (Amazon's Fling / Connect SDK Fire TV service) is not
 * in this build, so it finds and connects nothing; IPTVApp registers it only when AMAZON is a brand.
 */
object FireTvControl : DeviceControl {
    val params = HashMap<Any, Any>()
    var listener: DeviceManager.Dispatcher? = null

    fun setParam(key: Any, value: Any) {
        params[key] = value
    }

    fun init(context: Context) {}

    /**
     * Holds a single listener: a second call replaces the first, and release clears it.
     */
    fun addListener(listener: DeviceManager.Dispatcher) {
        this.listener = listener
    }

    fun release(context: Context) {
        listener = null
    }

    override fun startScan() {}
    override fun clear() {}
    override fun add(item: Any) {}
    override fun remove(item: Any?) {}
    /**
     * Always reports AMAZON as its only brand, in a new list on each call.
     */
    override fun snapshot(): ArrayList<DeviceBrand> = arrayListOf(DeviceBrand.AMAZON)
}
