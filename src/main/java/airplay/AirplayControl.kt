/*
 * The object keeps the brands given to init and the listeners added. snapshot returns the brands
 * list itself rather than a copy, so callers see later additions. startScan, add and remove do
 * nothing; clear empties the listeners but keeps the brands.
 */
package airplay

import android.content.Context
import app.callbacks3.DeviceBrand
import app.device.DeviceManager
import model.DeviceControl

/**
 * The AirPlay family's control. Its outside SDK (the AirPlay sender) is not in this build, so it
 * finds and connects nothing; IPTVApp registers it only when APPLE is a brand.
 */
object AirplayControl : DeviceControl {
    val brands = ArrayList<DeviceBrand>()
    val listeners = ArrayList<DeviceManager.DeviceCallback>()

    fun init(context: Context, brands: List<DeviceBrand>) {
        // addAll appends, so calling init twice keeps duplicate brands.
        this.brands.addAll(brands)
    }

    fun addListener(listener: DeviceManager.DeviceCallback) {
        listeners.add(listener)
    }

    override fun startScan() {}
    override fun clear() {
        listeners.clear()
    }
    override fun add(item: Any) {}
    override fun remove(item: Any?) {}
    override fun snapshot(): ArrayList<DeviceBrand> = brands
}
