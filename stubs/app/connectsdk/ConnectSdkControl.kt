package app.connectsdk

import android.content.Context
import app.callbacks3.DeviceBrand
import app.device.DeviceManager
import model.DeviceControl

/**
 * Stands for src/main/java/app/connectsdk/ConnectSdkControl.kt (build-excluded: its Connect SDK
 * classes are not in this build): the Connect SDK family's control with the members IPTVApp calls.
 * It finds and connects nothing; IPTVApp registers it only for the Connect SDK brands.
 */
object ConnectSdkControl : DeviceControl {
    val params = HashMap<Any, Any>()
    val brands = ArrayList<DeviceBrand>()
    var listener: DeviceManager.Dispatcher? = null

    fun setParam(key: Any, value: Any) {
        params[key] = value
    }

    fun init(context: Context, brands: List<DeviceBrand>, discoveryClasses: List<Class<*>>) {
        this.brands.addAll(brands)
    }

    fun addListener(listener: DeviceManager.Dispatcher) {
        this.listener = listener
    }

    fun release() {
        listener = null
    }

    override fun startScan() {}
    override fun clear() {}
    override fun add(item: Any) {}
    override fun remove(item: Any?) {}
    override fun snapshot(): ArrayList<DeviceBrand> = brands
}
